package unnamed;

/** Stand-in for the mobile ads SDK's event notifier constants. */
public final class AdStateEvents {
  public static final AdStateEvents m = new AdStateEvents();
  public static final AdStateEvents n = new AdStateEvents();
  public static final AdStateEvents o = new AdStateEvents();
}
