package unnamed;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.adaptiveView (see RestartBlock). */
public final class AdaptiveViewRestart extends RestartBlock {
  public AdaptiveViewRestart(String text, Modifier modifier, Integer maxLines, float size, long color, int changed, int kind) {
  }
}
