package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's drawing of a selection handle (nothing is drawn). */
public final class HandleDrawer {
  public HandleDrawer(Function0 iconVisible, boolean isStartHandle) {
  }
}
