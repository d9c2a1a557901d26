package unnamed;

/** Stand-in for the UI toolkit's queue of position callbacks. */
public final class PositionDispatcher {
  public final Object pending = new NodeVector(new UiNode[16]);
}
