package unnamed;

/** Stand-in for the UI toolkit's vector path node of this name. */
public final class QuadToNode {
  public QuadToNode(float x1, float y1, float x2, float y2) {
  }
}
