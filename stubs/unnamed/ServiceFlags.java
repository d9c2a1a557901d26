package unnamed;

/** Stand-in for the mobile ads SDK's remote ad service flags. */
public final class ServiceFlags {
  public static FlagDefinition primaryGate;
  public static FlagDefinition secondaryGate;
}
