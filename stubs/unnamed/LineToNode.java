package unnamed;

/** Stand-in for the UI toolkit's vector path node of this name. */
public final class LineToNode {
  public LineToNode(float x, float y) {
  }
}
