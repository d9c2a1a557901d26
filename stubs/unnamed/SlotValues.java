package unnamed;

/** Another name for the UI toolkit's composer constants (see ComposerDefaults). */
public final class SlotValues extends ComposerDefaults {
  private SlotValues() {
  }
}
