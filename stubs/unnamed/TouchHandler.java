package unnamed;

import android.view.MotionEvent;

/** Stand-in for the mobile ads SDK's touch handler. */
public interface TouchHandler {
  void onTouch(MotionEvent event);
}
