package unnamed;

/** Stand-in for the UI toolkit's key-hash update of a node; the plain tree keeps none. */
public final class KeyUpdater {
  private KeyUpdater() {
  }

  public static void updateKey(int hash, Composer composer, int key, KeySetter setter) {
  }
}
