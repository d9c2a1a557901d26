package unnamed;

/** Stand-in for the UI toolkit's colour filter (obfuscated name): a blend mode and a tint colour (nothing is drawn). */
public final class kk {
  public kk(int blendMode, long color) {
  }
}
