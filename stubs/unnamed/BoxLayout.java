package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class BoxLayout extends MeasurePolicy {
  private BoxLayout() {
    super(null);
  }
}
