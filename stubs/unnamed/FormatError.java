package unnamed;

/** Stand-in for the barcode decoder's format exception. */
public final class FormatError extends Exception {
  public static FormatError instance() {
    return new FormatError();
  }
}
