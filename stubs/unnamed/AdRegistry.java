package unnamed;

/** Stand-in for the mobile ads SDK's ad registry. */
public final class AdRegistry {
}
