package unnamed;

/** Stand-in for the UI toolkit's canvas, as a draw scope holds it. */
public interface CanvasTarget {
}
