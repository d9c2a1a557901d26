package unnamed;

/** Stand-in for the mobile ads SDK's feature flags DispatchAdapter reads. */
public final class FeatureFlags {
  public static final FeatureFlag THROTTLE_FROM_RESPONSE = new FeatureFlag();
}
