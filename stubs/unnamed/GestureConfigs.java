package unnamed;

/** Stand-in for the UI toolkit's default shared-element bounds setting. */
public final class GestureConfigs {
  public static final GestureConfig DEFAULT = new GestureConfig();

  private GestureConfigs() {
  }
}
