package unnamed;

/** Stand-in for the mobile ads SDK's load key. */
public final class LoadKey {
}
