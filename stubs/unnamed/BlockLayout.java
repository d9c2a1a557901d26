package unnamed;

/** Stand-in for the barcode decoder's error correction blocks. */
public final class BlockLayout {
  public Object specs;
  public int ecCodewords;
}
