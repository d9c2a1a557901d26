package unnamed;

/** Stand-in for the libraries' thrown-error helpers. */
public final class Failures {
  private Failures() {
  }

  public static void unsupported() {
    throw new UnsupportedOperationException();
  }
}
