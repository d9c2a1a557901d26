package unnamed;

/** Stand-in for a delegated property's reference. */
public final class PropertyRef {
}
