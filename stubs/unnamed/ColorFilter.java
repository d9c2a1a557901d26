package unnamed;

/** Stand-in for the UI toolkit's colour filter: a blend mode and a tint colour (nothing is drawn). */
public final class ColorFilter {
  public ColorFilter(int blendMode, long color) {
  }
}
