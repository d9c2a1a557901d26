package unnamed;

/** Stand-in for the barcode decoder's bit source; it holds no bits. */
public final class BitReader {
  public int bitOffset;
  public int byteOffset;

  public BitReader(byte[] bytes) {
  }

  public int readBits(int count) {
    // Always 0 here; a real bit source returns the next bits.
    return 0;
  }

  public int available() {
    return 0;
  }
}
