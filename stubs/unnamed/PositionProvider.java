package unnamed;

/** Stand-in for the UI toolkit's offset provider of a selection handle. */
public interface PositionProvider {
}
