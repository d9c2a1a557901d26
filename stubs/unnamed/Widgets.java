package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's icon button and text button (a node with its click handler and
 * content), switch (its state in its kind) and dialog window, beside the colour helpers under this name.
 */
public final class Widgets extends ColorOps {
  private Widgets() {
  }

  /** Enabled defaults to true (4 in defaults). */
  public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
      Object content, Composer composer, int changed, int defaults) {
    LayoutNode node = NodeUpdater.open(composer, "Button", modifier);
    if ((defaults & 4) != 0 || enabled) {
      node.onClick = onClick;
    }
    ((Function2) content).invoke(composer, 0);
    composer.end(true);
  }

  public static void textButton(String label, Function0 onClick, Composer composer) {
    NodeUpdater.open(composer, "Button", null).onClick = onClick;
    TextComposables.text(label, null, composer);
    composer.end(true);
  }

  public static void toggle(boolean checked, Composer composer) {
    NodeUpdater.open(composer, checked ? "Switch on" : "Switch off", null);
    composer.end(true);
  }

  public static void dialog(Composer composer, Function2 content) {
    NodeUpdater.open(composer, "Dialog", null);
    content.invoke(composer, 0);
    composer.end(true);
  }
}
