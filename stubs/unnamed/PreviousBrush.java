package unnamed;

/** Stand-in for the UI toolkit's density, as a draw scope's source. */
public interface PreviousBrush {
}
