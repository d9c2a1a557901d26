package unnamed;

/** Stand-in for the barcode decoder's mode switch map. */
public final class Modes {
  public static int indexOf(int mode) {
    return 0;
  }
}
