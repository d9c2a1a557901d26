package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.drawContainer (see RestartBlock). */
public final class ContainerRestart extends RestartBlock {
  public ContainerRestart(Function0 content, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, int changed) {
  }
}
