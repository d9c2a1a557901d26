package unnamed;

/** What the app-open ad manager calls once an ad it showed is closed. */
public final class TrackerConfig {
  /**
   * Final: set once by the constructor and never replaced afterwards.
   */
  public final IndexedCallback onShowComplete;

  public TrackerConfig(IndexedCallback onShowComplete) {
    this.onShowComplete = onShowComplete;
  }
}
