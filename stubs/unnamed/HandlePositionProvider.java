package unnamed;

/** Stand-in for the UI toolkit's popup position of a selection handle. */
public final class HandlePositionProvider {
  public HandlePositionProvider(Anchor anchor, PositionProvider provider) {
  }
}
