package unnamed;

/** Stand-in for the UI toolkit's vector painter (obfuscated name); j is rememberVectorPainter. */
public final class cp2 {
  private cp2() {
  }

  public static wm1 j(StyleSpec image, Composer composer) {
    return new wm1(image.name);
  }
}
