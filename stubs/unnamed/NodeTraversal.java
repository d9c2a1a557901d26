package unnamed;

/** Stand-in for the UI toolkit's lookups from a modifier node; no modifier node is attached in the plain tree. */
public final class NodeTraversal {
  private NodeTraversal() {
  }

  public static NodeCoordinator requireCoordinator(Object node, int kind) {
    return new NodeCoordinator();
  }

  public static LayoutTreeNode requireLayoutNode(Object node) {
    return new LayoutTreeNode();
  }

  /**
   * Gives null; the toolkit throws instead.
   */
  public static Object requireOwner(Object node) {
    return null;
  }

  public static void addChildren(NodeVector vector, UiNode node) {
  }

  public static UiNode popOrNull(NodeVector vector) {
    return vector == null || vector.size == 0 ? null : (UiNode) vector.removeAt(vector.size - 1);
  }
}
