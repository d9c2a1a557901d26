package unnamed;

/** Stand-in for the mobile ads SDK's component graph. */
public final class AdComponentGraph {
  public AdComponentGraph root;
}
