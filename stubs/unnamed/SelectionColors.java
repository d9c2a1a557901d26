package unnamed;

/** Stand-in for the UI toolkit's text selection colours (nothing is drawn). */
public final class SelectionColors {
}
