package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for the UI toolkit's card, beside the spacer and modifier factories under this name: a node with its content. */
public final class Layouts extends LayoutModifiers {
  private Layouts() {
  }

  public static void surface(Modifier modifier, CornerShape shape, ColorValues colors, Object elevation, Object border,
      ComposableContent content, Composer composer, int changed, int defaults) {
    NodeUpdater.open(composer, "Card", modifier);
    ((Function3) content).invoke(null, composer, 0);
    composer.end(true);
  }
}
