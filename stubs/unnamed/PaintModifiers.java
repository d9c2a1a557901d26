package unnamed;

/** Stand-in for the UI toolkit's paint modifier: the node shows an icon, named in its kind. */
public final class PaintModifiers {
  private PaintModifiers() {
  }

  public static UiModifier paint(Modifier modifier, VectorPainter painter, Object alignment, ImageScales contentScale, ColorFilter colorFilter, int defaults) {
    return (UiModifier) modifier.then(new UiModifier() {
      @Override
      void apply(LayoutNode node) {
        node.kind = "Icon " + painter.name;
      }
    });
  }
}
