package unnamed;

/** Stand-in for a UI toolkit provider that StateMapper reads and does not use. */
public interface DefaultProvider {
}
