package unnamed;

/** Stand-in for the UI toolkit's local of the text selection colours. */
public final class UiLocals {
  public static final ProvidableLocal SELECTION_COLORS = new ProvidableLocal("LocalTextSelectionColors", new SelectionColors());

  private UiLocals() {
  }
}
