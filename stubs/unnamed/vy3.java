package unnamed;

/** Stand-in for the mobile ads SDK's event notifier constants. */
public final class vy3 {
  public static final vy3 x = new vy3();
}
