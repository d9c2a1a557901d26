package unnamed;

/** Stand-in for the UI toolkit's node companion, which holds the layout-node constructor. */
public final class UiNodeHolder {
  public static final NodeFactory companion = NodeFactories.layoutNode;

  private UiNodeHolder() {
  }
}
