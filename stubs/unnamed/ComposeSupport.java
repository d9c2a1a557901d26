package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's Android view host: a node (nothing is drawn, so the view is not made). */
public final class ComposeSupport {
  private ComposeSupport() {
  }

  public static void androidView(Function1 factory, Modifier modifier, Function1 update, Object onReset, Composer composer, int changed) {
    NodeUpdater.open(composer, "AndroidView", modifier);
    composer.end(true);
  }
}
