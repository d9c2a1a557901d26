package unnamed;

/** Stand-in for the UI toolkit's semantics modifier node: whether it clears or merges its children's semantics, and its properties. */
public interface SemanticsUiNode {
  boolean isDismissible();

  void dispatch(PropertyStore properties);

  boolean isEnabled();
}
