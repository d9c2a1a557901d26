package unnamed;

/** Stand-in for the mobile ads SDK's feature flag. */
public final class FeatureFlag {
}
