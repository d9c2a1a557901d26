package unnamed;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.drawIconButton (see RestartBlock). */
public final class IconButtonRestart extends RestartBlock {
  public IconButtonRestart(PositionProvider provider, Anchor anchor, ContentLambda content, int changed, int kind) {
  }
}
