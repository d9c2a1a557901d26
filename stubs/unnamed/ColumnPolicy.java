package unnamed;

/** Another name for the UI toolkit's measure policy (see MeasurePolicy). */
public interface ColumnPolicy {
}
