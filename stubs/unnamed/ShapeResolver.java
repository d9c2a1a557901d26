package unnamed;

/** Stand-in for material3's shape of a shape token. */
public final class ShapeResolver {
  private ShapeResolver() {
  }

  /**
   * Every key gives the same shape here; material3 gives each token its own.
   */
  public static Shape resolve(Object key, Composer composer) {
    return Shapes.roundShape;
  }
}
