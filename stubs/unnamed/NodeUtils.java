package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the activity library's back handler, and the UI toolkit's owner of a node. */
public final class NodeUtils {
  private NodeUtils() {
  }

  /** While the handler is in the composition and enabled, a back press in the activity runs onBack. */
  public static void backHandler(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
    Object remembered = composer.rememberedValue();
    if (remembered == ComposerDefaults.EMPTY) {
      remembered = new ComponentActivity.BackHandler((ComponentActivity) composer.consume(LifecycleLocals.OWNER));
      composer.updateRememberedValue(remembered);
    }
    ComponentActivity.BackHandler handler = (ComponentActivity.BackHandler) remembered;
    handler.onBack = onBack;
    handler.enabled = enabled;
  }

  /** The nodes of the plain tree have no owner. */
  public static Object requireOwner(ObserverNode node) {
    throw new IllegalStateException("The node is not attached to an owner");
  }
}
