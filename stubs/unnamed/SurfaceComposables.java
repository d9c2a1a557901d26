package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's surface: a node with its content (nothing is drawn). */
public class SurfaceComposables {
  protected SurfaceComposables() {
  }

  public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
      float shadowElevation, BorderStrokes border, Object content, Composer composer, int changed, int defaults) {
    NodeUpdater.open(composer, "Surface", modifier);
    ((Function2) content).invoke(composer, 0);
    composer.end(true);
  }
}
