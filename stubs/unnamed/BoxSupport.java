package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class BoxSupport extends MeasurePolicy {
  private BoxSupport() {
    super(null);
  }
}
