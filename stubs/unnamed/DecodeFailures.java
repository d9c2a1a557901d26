package unnamed;

/** Stand-in for the barcode decoder's argument failure: it throws. */
public final class DecodeFailures {
  public static void fail() {
    throw new IllegalArgumentException();
  }
}
