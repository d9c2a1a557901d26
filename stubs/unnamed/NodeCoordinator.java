package unnamed;

/** Stand-in for the UI toolkit's node coordinator (nothing is laid out). */
public final class NodeCoordinator {
  public void onRelease() {
  }
}
