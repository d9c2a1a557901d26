package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's text field: a node with the text, the label as its description, and the text-change handler. */
public final class TextFields {
  private TextFields() {
  }

  public static void textField(String value, Function1 onValueChange, String label, Composer composer) {
    LayoutNode node = NodeUpdater.open(composer, "TextField", null);
    node.text = value;
    node.description = label;
    node.onValueChange = onValueChange;
    composer.end(true);
  }
}
