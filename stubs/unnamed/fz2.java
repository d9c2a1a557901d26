package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Stand-in for the UI toolkit's observer of the animator duration scale setting (DownloadCoroutine kind 7). */
public class fz2 extends ContentObserver {
  public fz2(Handler handler) {
    super(handler);
  }
}
