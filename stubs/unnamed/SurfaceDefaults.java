package unnamed;

/** Stand-in for the UI toolkit's card colours: the container colour and its content colour, the same when disabled. */
public final class SurfaceDefaults {
  private SurfaceDefaults() {
  }

  public static ColorValues colors(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
    return new ColorValues(containerColor, contentColor, containerColor, contentColor);
  }
}
