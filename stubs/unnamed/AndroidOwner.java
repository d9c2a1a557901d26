package unnamed;

/** Stand-in for the UI toolkit's Android owner of the node tree: its snapshot observer. */
public interface AndroidOwner {
  SnapshotObserver getSnapshotObserver();
}
