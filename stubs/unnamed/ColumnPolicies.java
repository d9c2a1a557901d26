package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class ColumnPolicies extends MeasurePolicy {
  private ColumnPolicies() {
    super(null);
  }
}
