package androidx.compose.ui.input.pointer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the UI toolkit's pointer input scope and its gesture detectors. Nothing is laid out,
 * so no pointer events come: a handler only says which gestures it waits for, and a tap it waits for
 * becomes the node's click handler.
 */
public final class PointerInputScope {
  public Function0<?> onTap;

  /**
   * Returns at once, where the toolkit's detector suspends.
   */
  public void detectTapGestures(Function0<?> onTap) {
    this.onTap = onTap;
  }

  /** Pinch and pan (the zoom factor and the x and y movement of each step): no such events come here. */
  public void detectTransformGestures(Function3<? super Float, ? super Float, ? super Float, Unit> onTransform) {
  }
}
