package unnamed;

/** Stand-in for the UI toolkit's vector path node of this name. */
public final class RelativeMoveToNode {
  public RelativeMoveToNode(float dx, float dy) {
  }
}
