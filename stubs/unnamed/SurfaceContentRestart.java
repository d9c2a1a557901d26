package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.drawSurfaceContent (see RestartBlock). */
public final class SurfaceContentRestart extends RestartBlock {
  public SurfaceContentRestart(Modifier modifier, Function0 content, boolean enabled, Shape shape, ButtonColors colors, Function2 contentFn, int changed) {
  }
}
