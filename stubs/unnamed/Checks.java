package unnamed;

/** Stand-in for a shared helper class of checks. */
public final class Checks {
  public static void fail(String message) {
    throw new IllegalStateException(message);
  }

  public static void checkState(String message, boolean ok) {
    if (!ok) {
      throw new IllegalStateException(message);
    }
  }

  public static void requireSet(Object value, Class<?> type) {
    Require.notNull(value, type);
  }
}
