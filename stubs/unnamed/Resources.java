package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's local provider and string resources. */
public final class Resources {
  private Resources() {
  }

  /** Composes the content with the value provided to its composition local. */
  public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
    LocalMap previous = composer.currentLocalMap();
    composer.provide(value);
    content.invoke(composer, 0);
    composer.unprovide(previous);
  }

  public static String string(int id, Composer composer) {
    return ((Context) composer.consume(AndroidLocals.CONTEXT)).getString(id);
  }
}
