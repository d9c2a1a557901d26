package unnamed;

/** Stand-in for the UI toolkit's semantics invalidation of a layout node (the plain tree has none). */
public final class Nodes {
  private Nodes() {
  }

  public static void invalidate(LayoutTreeNode node) {
  }
}
