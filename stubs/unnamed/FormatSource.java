package unnamed;

/** Stand-in for the barcode decoder's general field decoder. */
public final class FormatSource {
  public Object spec;

  public static int resolve(int position, int bits, FormatSpec spec) {
    return 0;
  }
}
