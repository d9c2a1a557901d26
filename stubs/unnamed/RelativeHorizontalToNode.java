package unnamed;

/** Stand-in for the UI toolkit's vector path node of this name. */
public final class RelativeHorizontalToNode {
  public RelativeHorizontalToNode(float dx) {
  }
}
