package unnamed;

/** Stand-in for an item DispatchAdapter hands out. */
public final class SharedItem {
}
