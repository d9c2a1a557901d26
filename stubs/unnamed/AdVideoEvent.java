package unnamed;

/** Stand-in for the mobile ads SDK's event notifier constants. */
public final class AdVideoEvent {
  public static final AdVideoEvent y = new AdVideoEvent();
}
