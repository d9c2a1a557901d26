package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.drawSurface (see RestartBlock). */
public final class SurfaceRestart extends RestartBlock {
  public SurfaceRestart(Function0 content, Modifier modifier, boolean enabled, ButtonColors colors, Shape shape, Function2 contentFn, int changed, int defaults) {
  }
}
