package unnamed;

/** Stand-in for the UI toolkit's indication of a press (nothing is drawn). */
public interface Indication {
}
