package unnamed;

import android.view.MotionEvent;

/** Stand-in for the UI toolkit's pointer event: no pointer events come, so it has no motion event. */
public final class PointerEventData {
  public MotionEvent motionEvent() {
    return null;
  }
}
