package unnamed;

/** Stand-in for the UI toolkit's solid colour brush (nothing is drawn). */
public final class SolidBrush {
  public SolidBrush(long color) {
  }
}
