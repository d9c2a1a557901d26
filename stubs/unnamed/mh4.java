package unnamed;

/** Stand-in for the mobile ads SDK's event notifier constants. */
public final class mh4 {
  public static final mh4 m = new mh4();
  public static final mh4 n = new mh4();
}
