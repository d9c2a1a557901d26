package unnamed;

/** Stand-in for the UI toolkit's shapes under the names the files call. */
public final class Shapes {
  public static final Shape roundShape = new Shape();
  public static final Shape ROUNDED = new Shape();
  public static final Shape circle = roundShape;
  /** A box's alignment under this name (FileIconContent's icon tile). */
  public static final Alignment SMALL = Alignments.CENTER;

  private Shapes() {
  }

  /**
   * The corner size is ignored here, unlike Compose's rounded shape.
   */
  public static Shape rounded(float corner) {
    return new Shape();
  }
}
