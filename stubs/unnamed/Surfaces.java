package unnamed;

/** Another name for the UI toolkit's measure policies (see MeasurePolicy). */
public final class Surfaces extends MeasurePolicy {
  private Surfaces() {
    super(null);
  }
}
