package unnamed;

/** Stand-in for the UI toolkit's stroke draw style. */
public final class StrokeStyle {
}
