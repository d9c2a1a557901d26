package unnamed;

/** Stand-in for the UI toolkit's composer constants (SlotDefaults and SlotValues are other names of it). */
public class ComposerDefaults {
  /** What rememberedValue() returns where nothing has been remembered yet. */
  public static final EmptyMarker EMPTY = new EmptyMarker();

  protected ComposerDefaults() {
  }
}
