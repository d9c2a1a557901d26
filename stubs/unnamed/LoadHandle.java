package unnamed;

/** Stand-in for the mobile ads SDK's load handle. */
public final class LoadHandle {
}
