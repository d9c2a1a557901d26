package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Stand-in for the UI toolkit's observer of the animator duration scale setting (DownloadCoroutine kind 7). */
public class AnimatorDurationScaleObserver extends ContentObserver {
  public AnimatorDurationScaleObserver(Handler handler) {
    super(handler);
  }
}
