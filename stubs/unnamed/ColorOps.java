package unnamed;

/**
 * Stand-in for the UI toolkit's colour: a packed colour long (an sRGB colour is its ARGB in the upper
 * 32 bits), boxed where an object is needed, with the colour helpers under the names the files call
 * (the other holder names are subclasses).
 */
public class ColorOps {
  /** No colour given. */
  public static final long UNSPECIFIED = 16L;
  public static final long BLACK = color(0xFF000000L);
  public static final long NO_COLOR = UNSPECIFIED;
  public static final int FLAG = 0;
  public static final int MARKER = FLAG;
  public static final long PATH_FILL = BLACK;
  public static final long ICON_TINT = color(0xFFFFFFFFL);

  public final long value;

  public ColorOps(long value) {
    this.value = value;
  }

  protected ColorOps() {
    this(UNSPECIFIED);
  }

  /** The colour of an ARGB value. */
  public static long color(long argb) {
    return argb << 32;
  }

  public static long colorOf(long argb) {
    return color(argb);
  }

  /** The same sRGB colour with this alpha. */
  public static long withAlpha(float alpha, long color) {
    long bits = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
    return (color & 0x00FFFFFFFFFFFFFFL) | (bits << 56);
  }

  public static float alphaOf(long color) {
    return ((color >>> 56) & 0xFF) / 255f;
  }

  public static float redOf(long color) {
    return ((color >>> 48) & 0xFF) / 255f;
  }

  public static float greenOf(long color) {
    return ((color >>> 40) & 0xFF) / 255f;
  }

  public static float blueOf(long color) {
    return ((color >>> 32) & 0xFF) / 255f;
  }

  /** Every colour here is sRGB. */
  public static ColorModel colorSpaceOf(long color) {
    return ColorModels.SRGB;
  }

  public static long convert(long color, ColorModel space) {
    // Returns the colour unchanged; the toolkit converts it to the space.
    return color;
  }

  public static boolean same(long a, long b) {
    return a == b;
  }

  /** A colour from components in a colour space: ImageDefaults' packColor does this, so here only 0. */
  public static long colorFrom(float c0, float c1, float c2, float alpha, ColorModel space) {
    return 0L;
  }
}
