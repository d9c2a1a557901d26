package unnamed;

/** Stand-in for the mobile ads SDK's flag keys read through FlagContext. */
public final class AdFlagKeys {
  public static Object REGISTRY_ENABLED;
  public static Object OVERRIDE_ENABLED;
}
