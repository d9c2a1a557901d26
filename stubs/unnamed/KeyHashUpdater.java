package unnamed;

/** Stand-in for the UI toolkit's key-hash update of a node; the plain tree keeps none. */
public final class KeyHashUpdater {
  private KeyHashUpdater() {
  }

  public static void update(int hash, Composer composer, NodeSetter setter, Composer target) {
  }
}
