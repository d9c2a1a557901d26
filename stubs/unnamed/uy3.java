package unnamed;

/** Stand-in for the mobile ads SDK's event notifier constants. */
public final class uy3 {
  public static final uy3 y = new uy3();
}
