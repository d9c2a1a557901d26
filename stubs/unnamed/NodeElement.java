package unnamed;

/** Stand-in for the UI toolkit's node, as its apply check receives it. */
public interface NodeElement {
}
