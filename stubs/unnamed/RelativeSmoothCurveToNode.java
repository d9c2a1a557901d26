package unnamed;

/** Stand-in for the UI toolkit's vector path node of this name. */
public final class RelativeSmoothCurveToNode {
  public RelativeSmoothCurveToNode(float dx2, float dy2, float dx3, float dy3) {
  }
}
