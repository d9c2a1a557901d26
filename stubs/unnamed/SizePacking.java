package unnamed;

/** Stand-in for the UI toolkit's packed size: width in the upper 32 bits, height in the lower, as float bits. */
public final class SizePacking {
  private SizePacking() {
  }

  public static float width(long size) {
    return Float.intBitsToFloat((int) (size >> 32));
  }

  public static float height(long size) {
    return Float.intBitsToFloat((int) size);
  }
}
