package unnamed;

/** Stand-in for the UI toolkit's modifier node told of its removal. */
public interface RemovalAwareUiNode {
  void onRemoved();
}
