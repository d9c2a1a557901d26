package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The app-open ad manager: it follows the activity in front, and when the process comes to the
 * foreground it shows the app-open ad that the container has loaded, but never over that ad itself.
 */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  /**
   * The only instance. container and config must be set before any activity starts or the process
   * reaches the foreground, or those callbacks throw.
   */
  public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
  public static boolean initialized;
  public static TrackerConfig config;
  public static AdContainer container;
  private Activity currentActivity;

  private AppLifecycleTracker() {
  }

  @Override
  public void onStart(LifecycleRef owner) {
    if (currentActivity != null) {
      container.show(currentActivity, config.onShowComplete);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // While the ad is up, the activity under it stays the one to show the next ad over.
    if (!container.isShowing()) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared on destroy so the ad is never shown over a destroyed activity.
    if (currentActivity == activity) {
      currentActivity = null;
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }
}
