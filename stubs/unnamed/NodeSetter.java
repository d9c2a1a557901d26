package unnamed;

/** Stand-in for the UI toolkit's node setter: puts one value on the node being set up. */
public abstract class NodeSetter {
  abstract void set(LayoutNode node, Object value);
}
