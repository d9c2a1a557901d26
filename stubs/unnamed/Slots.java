package unnamed;

/** Another name for the UI toolkit's node updates (see NodeUpdater), with the composer's empty marker. */
public final class Slots extends NodeUpdater {
  public static final EmptyMarker empty = ComposerDefaults.EMPTY;

  private Slots() {
  }

  public static void put(NodeSetter setter, Composer composer, Object value) {
    set(setter, composer, value);
  }

  public static void commit(Composer composer) {
    finishSetup(composer);
  }
}
