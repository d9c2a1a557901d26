package unnamed;

/** Stand-in for the UI toolkit's typography weight tokens: regular, medium and semibold. */
public final class StyleTokens {
  public static final StyleToken STANDARD = new TextWeight(400);
  public static final StyleToken ALTERNATE = new TextWeight(500);
  public static final StyleToken BASE = new TextWeight(600);

  private StyleTokens() {
  }
}
