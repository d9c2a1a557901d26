package unnamed;

/** Stand-in for the UI toolkit's rectangle shape. */
public final class ShapeDefaults {
  public static final Shape defaultShape = new Shape();

  private ShapeDefaults() {
  }
}
