package unnamed;

/** Stand-in for the UI toolkit's icon button tokens: icon size and padding (dp), shape key. */
public final class Tokens {
  public static final float ICON_SIZE = 24.0f;
  public static final float PADDING = 8.0f;
  public static final Object SHAPE_KEY = "CornerFull";

  private Tokens() {
  }
}
