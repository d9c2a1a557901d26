package unnamed;

/**
 * Stand-in for the UI toolkit's measure policies. Nothing is measured: a policy only names the layout
 * (Row, Column or Box) that the node it is set on is. The other names of policies and of their
 * holders are interfaces it implements or subclasses.
 */
public class MeasurePolicy implements RowMeasurePolicy, ColumnMeasurePolicy, RowPolicy, LayoutPolicy, ColumnPolicy, BoxPolicy, Surface {
  private static final MeasurePolicy ROW = new MeasurePolicy("Row");
  private static final MeasurePolicy COLUMN = new MeasurePolicy("Column");
  private static final MeasurePolicy BOX = new MeasurePolicy("Box");

  final String kind;

  protected MeasurePolicy(String kind) {
    this.kind = kind;
  }

  public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
    return ROW;
  }

  public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
    return COLUMN;
  }

  public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
    return BOX;
  }

  public static MeasurePolicy rounded(Object alignment, boolean propagateMinConstraints) {
    return BOX;
  }
}
