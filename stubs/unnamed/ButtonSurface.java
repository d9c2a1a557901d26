package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for material3's clickable surface: a button node with its click handler and content. */
public final class ButtonSurface {
  private ButtonSurface() {
  }

  public static void render(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
      float tonalElevation, Object border, Object interactionSource, ContentLambda content, Composer composer, int changed,
      int defaults) {
    LayoutNode node = NodeUpdater.open(composer, "Button", modifier);
    if (enabled) {
      node.onClick = onClick;
    }
    content.invoke(composer, 0);
    composer.end(true);
  }
}
