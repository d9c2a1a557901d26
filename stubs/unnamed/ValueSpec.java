package unnamed;

/** Stand-in for a value spec interface. */
public interface ValueSpec {
}
