package unnamed;

/** Stand-in for the UI toolkit's paint modifier (obfuscated name): the node shows an icon, named in its kind. */
public final class nk3 {
  private nk3() {
  }

  public static UiModifier A(Modifier modifier, wm1 painter, Object alignment, ImageScales contentScale, kk colorFilter, int defaults) {
    return (UiModifier) modifier.then(new UiModifier() {
      @Override
      void apply(LayoutNode node) {
        node.kind = "Icon " + painter.name;
      }
    });
  }
}
