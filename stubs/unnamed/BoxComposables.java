package unnamed;

/** Stand-in for the UI toolkit's box without content: a node. */
public final class BoxComposables {
  private BoxComposables() {
  }

  public static void box(Modifier modifier, Composer composer, int changed) {
    NodeUpdater.open(composer, "Box", modifier);
    composer.end(true);
  }
}
