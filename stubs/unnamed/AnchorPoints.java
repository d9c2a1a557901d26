package unnamed;

/** Stand-in for the UI toolkit's button elevations: the hovered one. */
public final class AnchorPoints {
  public Dimension primary;
}
