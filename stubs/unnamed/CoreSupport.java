package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for a shared helper class: the current snapshot (there is no snapshot system, so none), a clickable modifier, and a coroutine marker. */
public final class CoreSupport {
  public static final MarkerSymbol REUSABLE_CLAIMED = new MarkerSymbol("REUSABLE_CLAIMED", 0);

  private CoreSupport() {
  }

  /**
   * Null here; Compose always has a current snapshot.
   */
  public static Snapshot currentSnapshot() {
    return null;
  }

  public static Snapshot makeCurrent(Snapshot snapshot) {
    return null;
  }

  public static void restoreCurrent(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
  }

  /** A click handler for the node (see Modifiers.clickable). */
  public static UiModifier selectable(Modifier modifier, InteractionSource source, Object indication, boolean enabled, Role role,
      Function0 onClick, int defaults) {
    return Modifiers.clickable(modifier, enabled, null, onClick, 0);
  }
}
