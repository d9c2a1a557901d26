package unnamed;

/** Another name for the UI toolkit's node updates (see NodeUpdater). */
public final class NodeUpdates extends NodeUpdater {
  private NodeUpdates() {
  }
}
