package unnamed;

/** Another name for the UI toolkit's reference point of a selection handle (see Anchor): its values. */
public enum AnchorPoint implements Anchor {
  TopLeft, TopRight
}
