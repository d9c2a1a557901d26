package unnamed;

/** Stand-in for a UI toolkit pair of ints that a list saver restores. */
public final class GridSize {
  public GridSize(int first, int second) {
  }
}
