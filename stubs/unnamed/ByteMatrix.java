package unnamed;

/** Stand-in for ZXing's byte matrix. */
public final class ByteMatrix {
  public int width;
  public int height;
  public byte[][] cells;
}
