package unnamed;

/** Stand-in for the mobile ads SDK's configuration registry; no flag is set. */
public final class ConfigRegistry {
  public static final ConfigRegistry instance = new ConfigRegistry();
  public final FlagStore flagStore = new FlagStore();

  /** The flags' values. */
  public static final class FlagStore {
    public Object get(FeatureFlag flag) {
      return Boolean.FALSE;
    }
  }
}
