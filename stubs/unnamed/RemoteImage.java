package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the image loader's image: a node with the content description. Nothing is fetched or
 * drawn: once a model is given, the image counts as loaded, and the state callback is told so (true;
 * false without a model) after the pass, once per model.
 */
public final class RemoteImage {
  private RemoteImage() {
  }

  public static void show(final String model, String contentDescription, Modifier modifier, final Function1 onState,
      ImageScales contentScale, Composer composer, int changed) {
    NodeUpdater.open(composer, "Image", modifier).description = contentDescription;
    if (composer.changed(model)) {
      Effects.sideEffect(() -> {
        onState.invoke(model != null);
        return Unit.INSTANCE;
      }, composer);
    }
    composer.end(true);
  }
}
