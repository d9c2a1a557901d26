package unnamed;

/** Stand-in for the UI toolkit's focus-properties modifier node. */
public interface FocusPropertiesUiNode {
  void applyFocusProperties(FocusProbe probe);
}
