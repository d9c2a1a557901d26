package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class ColumnLayout extends MeasurePolicy {
  private ColumnLayout() {
    super(null);
  }
}
