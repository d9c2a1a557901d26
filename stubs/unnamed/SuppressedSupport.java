package unnamed;

import java.lang.reflect.Method;

/** Stand-in for the Kotlin standard library's reflective lookup of Throwable.addSuppressed. */
public final class SuppressedSupport {
  public static final Method ADD_SUPPRESSED = find();

  private SuppressedSupport() {
  }

  private static Method find() {
    try {
      return Throwable.class.getMethod("addSuppressed", Throwable.class);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }
}
