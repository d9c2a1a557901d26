package unnamed;

/** Another name for the UI toolkit's typography local (see TypographyLocal). */
public final class Environments {
  public static final LocalKey CONTENT_COLOR = TypographyLocal.KEY;

  private Environments() {
  }
}
