package unnamed;

/** Stand-in for the UI toolkit's drag anchors: the position of a value, NaN when it has none. */
public interface DragAnchors {
  float positionOf(Object value);
}
