package unnamed;

/** Stand-in for a UI toolkit type that StateMapper casts from. */
public interface BaseItem {
}
