package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's setContent: composes the activity's root content, with the activity
 * as its context, lifecycle owner and saved-state holder.
 */
public final class ComposeContent {
  private ComposeContent() {
  }

  public static void setContent(ComponentActivity activity, Function2 content) {
    LocalMap locals = new LocalMap()
        .plus(AndroidLocals.CONTEXT, activity)
        .plus(AndroidLocals.CONFIGURATION, activity.getResources().getConfiguration())
        .plus(LifecycleLocals.OWNER, activity)
        .plus(SaveableLocals.REGISTRY, activity.saveableRegistry);
    Composition composition = new Composition(content, locals);
    activity.setComposition(composition);
    composition.compose();
  }
}
