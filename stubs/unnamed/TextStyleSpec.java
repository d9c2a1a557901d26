package unnamed;

/** Stand-in for the UI toolkit's text style (nothing is drawn). */
public final class TextStyleSpec {
}
