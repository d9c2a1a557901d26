package unnamed;

/** Stand-in for the UI toolkit's runtime error: it throws. */
public final class RuntimeErrors {
  public static void raise(String message) {
    throw new IllegalStateException(message);
  }
}
