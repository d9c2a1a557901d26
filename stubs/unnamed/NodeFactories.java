package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor under the names the files call it by. */
public class NodeFactories {
  public static final NodeFactory layoutNode = new NodeFactory();
  public static final NodeFactory CONSTRUCTOR = layoutNode;
  public static final NodeFactory uiNodeConstructor = layoutNode;

  protected NodeFactories() {
  }
}
