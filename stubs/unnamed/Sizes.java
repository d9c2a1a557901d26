package unnamed;

/** Stand-in for the UI toolkit's size equality. */
public final class Sizes {
  private Sizes() {
  }

  public static boolean same(long size, long other) {
    return size == other;
  }
}
