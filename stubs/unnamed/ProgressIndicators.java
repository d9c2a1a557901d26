package unnamed;

/** Stand-in for the UI toolkit's circular progress indicator: a node (with the percent done when it is known). */
public final class ProgressIndicators {
  private ProgressIndicators() {
  }

  public static void circular(Modifier modifier, Composer composer) {
    NodeUpdater.open(composer, "Progress", modifier);
    composer.end(true);
  }

  /**
   * Both colours are ignored here, unlike Compose, which draws in them.
   */
  public static void circular(float progress, Modifier modifier, long color, long trackColor, Composer composer) {
    NodeUpdater.open(composer, "Progress", modifier).text = Math.round(progress * 100) + "%";
    composer.end(true);
  }
}
