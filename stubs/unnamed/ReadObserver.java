package unnamed;

/** Stand-in for the UI toolkit's snapshot read observer. */
public interface ReadObserver {
}
