package unnamed;

/** Stand-in for a throw helper (the text input interceptor path, which is never taken). */
public final class ThrowHelper {
  private ThrowHelper() {
  }

  public static void abort() {
    throw new IllegalStateException();
  }
}
