package unnamed;

import java.lang.reflect.InvocationHandler;

/** Stand-in for androidx.webkit's boundary cast; it gives nothing. */
public final class BoundaryCasts {
  public static Object castTo(Class<?> type, InvocationHandler handler) {
    return null;
  }
}
