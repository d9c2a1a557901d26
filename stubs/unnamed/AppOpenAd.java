package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mobile ads SDK and its app-open ad. There is no network: a load hands back an ad on
 * the main thread, showing one calls its full-screen callbacks, and {@link #dismiss()} closes it as the
 * person looking at it would.
 */
public final class AppOpenAd {
  public interface LoadCallback {
    void onAdLoaded(AppOpenAd ad);
  }

  public interface FullScreenCallback {
    void onAdShowed();

    void onAdDismissed();
  }

  public static volatile boolean initialized;
  /** The ad on the screen now, if any. */
  public static AppOpenAd showing;
  public static int timesShown;
  public FullScreenCallback fullScreenCallback;
  public Activity shownOver;

  private AppOpenAd() {
  }

  /** Starts the SDK; it may take a while, so callers run it off the main thread. */
  public static void initialize(Context context) {
    initialized = true;
  }

  public static void load(Context context, LoadCallback callback) {
    // A load here always succeeds; the SDK's load can report a failure instead.
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
  }

  public void show(Activity activity) {
    showing = this;
    shownOver = activity;
    timesShown++;
    fullScreenCallback.onAdShowed();
  }

  public void dismiss() {
    showing = null;
    fullScreenCallback.onAdDismissed();
  }
}
