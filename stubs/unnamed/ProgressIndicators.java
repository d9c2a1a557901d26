package unnamed;

/** Stand-in for the UI toolkit's indeterminate circular progress indicator: a node. */
public final class ProgressIndicators {
  private ProgressIndicators() {
  }

  public static void circular(Modifier modifier, Composer composer) {
    NodeUpdater.open(composer, "Progress", modifier);
    composer.end(true);
  }
}
