package unnamed;

/** Another name for the UI toolkit's colour helpers (see ColorOps), with white. */
public final class Palette extends ColorOps {
  public static final long white = color(0xFFFFFFFFL);
  public static final long transparent = 0L;

  private Palette() {
  }
}
