package unnamed;

/** Stand-in for the UI toolkit's reference point of a selection handle. */
public interface Anchor {
}
