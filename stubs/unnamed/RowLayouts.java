package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class RowLayouts extends MeasurePolicy {
  private RowLayouts() {
    super(null);
  }
}
