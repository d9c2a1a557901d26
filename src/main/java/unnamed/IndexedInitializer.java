package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's lazy initializers; kind 3 makes the app config. */
public final class IndexedInitializer implements Function0<AppConfig> {
  /**
   * kind is not kept, so every instance makes the same config.
   */
  public IndexedInitializer(int kind) {
  }

  @Override
  public AppConfig invoke() {
    // Each call returns a new AppConfig.
    return new AppConfig();
  }
}
