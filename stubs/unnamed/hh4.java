package unnamed;

/** Stand-in for the mobile ads SDK's event notifier constants. */
public final class hh4 {
  public static final hh4 m = new hh4();
  public static final hh4 n = new hh4();
  public static final hh4 o = new hh4();
}
