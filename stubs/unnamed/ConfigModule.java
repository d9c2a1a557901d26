package unnamed;

/** Stand-in for the mobile ads SDK's config module; ServiceInjector and RtbAdLoaderAdapter pass its two values in opposite order. */
public final class ConfigModule {
  public ConfigModule(int kind, Object value) {
  }

  public ConfigModule(Object value, int kind) {
  }
}
