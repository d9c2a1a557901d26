package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class RowLayout extends MeasurePolicy {
  private RowLayout() {
    super(null);
  }
}
