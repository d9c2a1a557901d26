package unnamed;

/** Stand-in for the barcode decoder's checksum exception. */
public final class ChecksumError extends Exception {
  public static ChecksumError instance() {
    return new ChecksumError();
  }
}
