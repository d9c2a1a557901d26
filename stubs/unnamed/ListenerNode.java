package unnamed;

/** Stand-in for Guava's future listener (CasFieldUpdater's; ImageDefaults' StateEntry is another thing). */
public final class ListenerNode {
}
