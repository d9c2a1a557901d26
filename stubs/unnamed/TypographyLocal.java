package unnamed;

/** Stand-in for the UI toolkit's typography local. */
public final class TypographyLocal {
  public static final LocalKey KEY = new LocalKey("LocalTypography", new TypographySet());

  private TypographyLocal() {
  }
}
