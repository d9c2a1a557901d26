package unnamed;

/** Stand-in for the UI toolkit's card elevations: the hovered and the dragged one. */
public final class AnchorPair {
  public Dimension primary;
  public Dimension secondary;
}
