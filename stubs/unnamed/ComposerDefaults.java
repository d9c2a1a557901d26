package unnamed;

/** Stand-in for the UI toolkit's composer constants. */
public final class ComposerDefaults {
  /** What rememberedValue() returns where nothing has been remembered yet. */
  public static final EmptyMarker EMPTY = new EmptyMarker();

  private ComposerDefaults() {
  }
}
