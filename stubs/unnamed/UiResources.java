package unnamed;

/** Another name for the UI toolkit's modifier factories (see Modifiers), with the full-screen background colour. */
public final class UiResources extends Modifiers {
  public static final long DEFAULT_BACKGROUND = ColorOps.BLACK;

  private UiResources() {
  }
}
