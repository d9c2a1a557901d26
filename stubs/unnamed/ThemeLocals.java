package unnamed;

/** Stand-in for the UI toolkit's theme locals. */
public final class ThemeLocals {
  public static final LocalKey typography = TypographyLocal.KEY;
  public static final ProvidableLocal COLOR_SCHEME = new ProvidableLocal("LocalColorScheme", new ColorScheme());

  private ThemeLocals() {
  }
}
