package unnamed;

/** Stand-in for the UI toolkit's owner. */
public interface Owner {
}
