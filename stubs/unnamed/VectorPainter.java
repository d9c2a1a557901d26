package unnamed;

/** Stand-in for the UI toolkit's painter, here of a vector image by its name; intrinsicSize() is its size, unspecified since nothing is measured. */
public final class VectorPainter {
  final String name;

  VectorPainter(String name) {
    this.name = name;
  }

  public long intrinsicSize() {
    return 9205357640488583168L;
  }
}
