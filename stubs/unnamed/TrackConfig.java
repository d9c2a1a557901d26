package unnamed;

/** Stand-in for the UI toolkit's line height style. */
public final class TrackConfig {
  public TrackConfig(ParamsState alignment, int trim, int mode) {
  }
}
