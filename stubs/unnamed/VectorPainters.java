package unnamed;

/** Stand-in for the UI toolkit's vector painter. */
public final class VectorPainters {
  private VectorPainters() {
  }

  public static VectorPainter rememberVectorPainter(ImageVector image, Composer composer) {
    return new VectorPainter(image.name);
  }
}
