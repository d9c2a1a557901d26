package unnamed;

/** Stand-in for the UI toolkit's measurement invalidation; nothing is measured. */
public final class LayoutInvalidation {
  private LayoutInvalidation() {
  }

  public static void invalidateMeasurement(LayoutUiNode node) {
  }
}
