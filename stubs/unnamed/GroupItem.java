package unnamed;

/** Stand-in for a UI toolkit type that StateMapper casts to. */
public interface GroupItem {
}
