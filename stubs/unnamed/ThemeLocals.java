package unnamed;

/** Stand-in for the UI toolkit's theme locals. */
public final class ThemeLocals {
  public static final LocalKey typography = TypographyLocal.KEY;

  private ThemeLocals() {
  }
}
