package unnamed;

/** Stand-in for a UI toolkit fallback int. */
public final class Fallbacks {
  public static final Integer VALUE = -1;

  private Fallbacks() {
  }
}
