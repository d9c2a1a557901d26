package unnamed;

/** Stand-in for the UI toolkit's thrown-error helpers. */
public final class SharedHelpers {
  private SharedHelpers() {
  }

  public static void throwUnsupported() {
    throw new UnsupportedOperationException();
  }
}
