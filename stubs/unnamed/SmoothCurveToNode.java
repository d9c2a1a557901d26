package unnamed;

/** Stand-in for the UI toolkit's vector path node of this name. */
public final class SmoothCurveToNode {
  public SmoothCurveToNode(float x2, float y2, float x3, float y3) {
  }
}
