package unnamed;

/** Stand-in for the UI toolkit's owner lookup; the plain tree has no owner view. */
public final class OwnerLookup {
  private OwnerLookup() {
  }

  public static Object ownerOf(LayoutTreeNode node) {
    return null;
  }
}
