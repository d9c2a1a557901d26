package unnamed;

/** Stand-in for a target of spatial navigation. */
public interface NavigationTarget {
}
