package unnamed;

/** Stand-in for the UI toolkit's colour spaces: colours here are sRGB, and they are mixed in sRGB too. */
public final class ColorModels {
  public static final RgbModel SRGB = new RgbModel(0, "sRGB");
  /**
   * The toolkit mixes colours in Oklab; here they are mixed in sRGB.
   */
  public static final RgbModel LERP_SPACE = SRGB;
  public static final float[] REFERENCE_VALUES = new float[3];

  private ColorModels() {
  }
}
