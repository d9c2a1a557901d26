package unnamed;

/** Stand-in for the UI toolkit's thrown-error helpers and draw invalidation. */
public final class SharedHelpers {
  private SharedHelpers() {
  }

  /** A drawing node to draw again; nothing is drawn. */
  public static void invalidateDraw(DrawUiNode node) {
  }

  public static void throwUnsupported() {
    throw new UnsupportedOperationException();
  }
}
