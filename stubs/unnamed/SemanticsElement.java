package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's semantics modifier element: its block sets properties, and the content description reaches the node. */
public final class SemanticsElement extends UiModifier {
  private final Function1 properties;

  public SemanticsElement(Function1 properties) {
    this.properties = properties;
  }

  @Override
  void apply(LayoutNode node) {
    PropertyStore store = new PropertyStore();
    properties.invoke(store);
    Object description = store.get(PropertyKeys.CONTENT_DESCRIPTION);
    if (description != null) {
      node.description = description.toString();
    }
  }
}
