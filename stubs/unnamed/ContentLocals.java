package unnamed;

/** Stand-in for the UI toolkit's content colour local (a boxed ColorOps). */
public final class ContentLocals {
  public static final ProvidableLocal CONTENT_COLOR = new ProvidableLocal("LocalContentColor", new ColorOps(ColorOps.BLACK));

  private ContentLocals() {
  }
}
