package unnamed;

/** Stand-in for a UI toolkit type whose callback does nothing. */
public interface Effect {
}
