package unnamed;

/** Stand-in for the mobile ads SDK's event notifier constants. */
public final class AdPlaybackEvent {
  public static final AdPlaybackEvent x = new AdPlaybackEvent();
}
