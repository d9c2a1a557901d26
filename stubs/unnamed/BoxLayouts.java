package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class BoxLayouts extends MeasurePolicy {
  private BoxLayouts() {
    super(null);
  }
}
