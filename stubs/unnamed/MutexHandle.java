package unnamed;

/** Stand-in for the UI toolkit's vectorized animation spec. */
public interface MutexHandle {
}
