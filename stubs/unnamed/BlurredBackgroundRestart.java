package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.drawBlurredBackground (see RestartBlock). */
public final class BlurredBackgroundRestart extends RestartBlock {
  public BlurredBackgroundRestart(Modifier modifier, Function0 content, boolean enabled, int changed) {
  }
}
