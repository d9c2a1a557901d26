package unnamed;

/**
 * Stand-in for the UI toolkit's node setters, under both naming styles the files use: a measure
 * policy names the node's layout, a modifier puts its click and semantics on it; the locals and the
 * key hash change nothing in the plain tree.
 */
public final class NodeSetters {
  public static final NodeSetter setMeasurePolicy = new NodeSetter() {
    @Override
    void set(LayoutNode node, Object value) {
      node.kind = ((MeasurePolicy) value).kind;
    }
  };
  public static final NodeSetter setModifier = new NodeSetter() {
    @Override
    void set(LayoutNode node, Object value) {
      ((UiModifier) value).applyTo(node);
    }
  };
  public static final NodeSetter setLocals = new NodeSetter() {
    @Override
    void set(LayoutNode node, Object value) {
    }
  };
  public static final NodeSetter setKeyHash = setLocals;
  public static final NodeSetter setPolicy = setMeasurePolicy;
  public static final NodeSetter SET_POLICY = setMeasurePolicy;
  public static final NodeSetter SET_LOCALS = setLocals;
  public static final NodeSetter SET_KEY_HASH = setKeyHash;
  public static final NodeSetter SET_MODIFIER = setModifier;

  private NodeSetters() {
  }

  /** A box child's alignment (nothing is laid out). */
  public static UiModifier align(BoxScopes scope, BoxAlignment alignment) {
    return ModifierCompanion.INSTANCE;
  }
}
