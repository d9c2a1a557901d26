package unnamed;

/** Stand-in for the UI toolkit's alignment (nothing is laid out); its other names are interfaces it implements. */
public final class Alignment implements HorizontalAlignment, RowAlignment, BoxAlignment {
}
