package unnamed;

/** Stand-in for the barcode decoder's error correction block. */
public final class BlockSpec {
  public int count;
  public int dataCodewords;
}
