package unnamed;

/** Stand-in for the UI toolkit's icon size token (dp). */
public final class Tokens {
  public static final float ICON_SIZE = 24.0f;

  private Tokens() {
  }
}
