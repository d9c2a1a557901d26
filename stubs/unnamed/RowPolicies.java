package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class RowPolicies extends MeasurePolicy {
  private RowPolicies() {
    super(null);
  }
}
