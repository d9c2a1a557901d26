package unnamed;

/** Stand-in for a shared helper class of checks; here only CollectionIterator's and WebViewLoaderProvider's. */
public final class Checks {
  public static void checkState(String message, boolean ok) {
    if (!ok) {
      throw new IllegalStateException(message);
    }
  }

  public static void requireSet(Object value, Class<?> type) {
    Require.notNull(value, type);
  }
}
