package unnamed;

/** Stand-in for the UI toolkit's list of pinned lazy-layout items. */
public final class ItemStore {
}
