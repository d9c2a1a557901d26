package unnamed;

/** Stand-in for the UI toolkit's arrangement with a fixed space between children. */
public final class SpacedArrangement extends Arrangement {
  public SpacedArrangement(float space, MiscOps alignment) {
  }
}
