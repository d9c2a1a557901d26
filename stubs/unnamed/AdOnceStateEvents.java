package unnamed;

/** Stand-in for the mobile ads SDK's event notifier constants. */
public final class AdOnceStateEvents {
  public static final AdOnceStateEvents m = new AdOnceStateEvents();
  public static final AdOnceStateEvents n = new AdOnceStateEvents();
}
