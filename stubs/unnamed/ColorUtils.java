package unnamed;

/** Another name for the UI toolkit's colour helpers (see ColorOps). */
public final class ColorUtils extends ColorOps {
  private ColorUtils() {
  }
}
