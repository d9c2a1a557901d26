package unnamed;

/** Stand-in for the UI toolkit's node updates: a setter's value goes to the node being set up. */
public class NodeUpdater {
  protected NodeUpdater() {
  }

  public static void set(NodeSetter setter, Composer composer, Object value) {
    setter.set(composer.currentNode(), value);
  }

  public static void apply(NodeSetter setter, Composer composer, Object value) {
    set(setter, composer, value);
  }

  /** The check after the key hash; a node of the plain tree is never deactivated. */
  public static void finishSetup(Composer composer) {
  }

  public static void markUpdated(Composer composer) {
    finishSetup(composer);
  }

  public static void finishKeyHash(Composer composer) {
    finishSetup(composer);
  }

  /** Starts a node of this kind under the current one, with the modifier's effects on it; end(true) ends it. */
  static LayoutNode open(Composer composer, String kind, Modifier modifier) {
    LayoutNode node = composer.startNode();
    node.kind = kind;
    if (modifier != null) {
      ((UiModifier) modifier).applyTo(node);
    }
    return node;
  }
}
