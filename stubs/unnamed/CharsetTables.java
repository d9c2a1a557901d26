package unnamed;

/** Stand-in for the barcode decoder's Data Matrix character tables. */
public final class CharsetTables {
  public static final char[] C40_BASIC = new char[0];
  public static final char[] C40_SHIFT2 = new char[0];
  public static final char[] TEXT_BASIC = new char[0];
  public static final char[] TEXT_SHIFT2 = new char[0];
  public static final char[] TEXT_SHIFT3 = new char[0];

  public static void unpackTriple(int first, int second, int[] result) {
  }

  /**
   * Always 0 here; the decoder derives a byte from both arguments.
   */
  public static int unrandomize(int value, int position) {
    return 0;
  }
}
