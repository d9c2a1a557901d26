package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's restart block of ImageDefaults.drawCardContent (see RestartBlock). */
public final class CardContentRestart extends RestartBlock {
  public CardContentRestart(Function0 content, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, int changed) {
  }
}
