package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's row and column: a node of that kind around its content (nothing is laid out). */
public final class LayoutComposables {
  private LayoutComposables() {
  }

  public static void row(Modifier modifier, Composer composer, Function2 content) {
    layout("Row", modifier, composer, content);
  }

  public static void column(Modifier modifier, Composer composer, Function2 content) {
    layout("Column", modifier, composer, content);
  }

  private static void layout(String kind, Modifier modifier, Composer composer, Function2 content) {
    NodeUpdater.open(composer, kind, modifier);
    content.invoke(composer, 0);
    composer.end(true);
  }
}
