package unnamed;

/** Stand-in for the barcode decoder's bit matrix. */
public final class BitGrid {
  public int width;
  public int height;

  public boolean get(int x, int y) {
    // Always false, unlike a real bit matrix, which returns the stored bit.
    return false;
  }
}
