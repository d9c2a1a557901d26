package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's icon button (a node with its click handler and content), beside the colour helpers under this name. */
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
}
