package unnamed;

/** Stand-in for the mobile ads SDK's adapter target. */
public final class AdapterTarget {
}
