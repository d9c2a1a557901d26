package unnamed;

/** Stand-in for the UI toolkit's horizontal divider: a node. */
public final class DividerComposables {
  private DividerComposables() {
  }

  public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
    NodeUpdater.open(composer, "Divider", modifier);
    composer.end(true);
  }
}
