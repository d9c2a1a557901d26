package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's popup: a node with its content. */
public final class Popups {
  private Popups() {
  }

  public static void popup(HandlePositionProvider position, Function0 onDismiss, PopupProperties properties, ContentLambda content,
      Composer composer, int changed, int defaults) {
    NodeUpdater.open(composer, "Popup", null);
    content.invoke(composer, 0);
    composer.end(true);
  }
}
