package unnamed;

/** Stand-in for the UI toolkit's vector image builder: nothing is drawn, so the image keeps its name only. */
public final class IconBuilder {
  private final String name;

  public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
      long tint, int blendMode, boolean autoMirror, int defaults) {
    this.name = name;
  }

  public static void addPath(IconBuilder builder, java.util.ArrayList nodes, SolidBrush fill) {
  }

  public ImageVector build() {
    return new ImageVector(name);
  }
}
