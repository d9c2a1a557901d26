package unnamed;

/** Stand-in for the barcode decoder's data block. */
public final class DataBlock {
  public final int dataCount;
  public final byte[] codewords;

  public DataBlock(int dataCount, byte[] codewords) {
    this.dataCount = dataCount;
    this.codewords = codewords;
  }
}
