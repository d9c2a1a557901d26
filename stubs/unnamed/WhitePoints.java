package unnamed;

/** Stand-in for the UI toolkit's reference white: the D50 white point in XYZ. */
public final class WhitePoints {
  public static final float[] reference = {0.964212f, 1.0f, 0.825188f};

  private WhitePoints() {
  }
}
