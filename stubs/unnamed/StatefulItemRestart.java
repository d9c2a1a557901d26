package unnamed;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.drawStatefulItem (see RestartBlock). */
public final class StatefulItemRestart extends RestartBlock {
  public StatefulItemRestart(Object key, int index, ItemStore store, ContentLambda content, int changed) {
  }
}
