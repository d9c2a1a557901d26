package unnamed;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.drawDirectionalItem (see RestartBlock). */
public final class DirectionalItemRestart extends RestartBlock {
  public DirectionalItemRestart(PositionProvider provider, boolean enabled, TextDirection direction, boolean contextual, long size, float rotation, Modifier modifier, int changed) {
  }
}
