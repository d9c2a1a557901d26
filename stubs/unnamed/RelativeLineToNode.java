package unnamed;

/** Stand-in for the UI toolkit's vector path node of this name. */
public final class RelativeLineToNode {
  public RelativeLineToNode(float dx, float dy) {
  }
}
