package unnamed;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the process is started while one of its
 * activities is, and stopped when the last one stops.
 */
public final class ProcessLifecycle implements LifecycleRef, Application.ActivityLifecycleCallbacks {
  public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
  public final Lifecycle lifecycle = new Lifecycle(this);
  private int startedActivities;

  // The library starts it from a start-up provider, which Robolectric does not run: it follows the
  // application of the process instead.
  private ProcessLifecycle() {
    ActivityThread.currentApplication().registerActivityLifecycleCallbacks(this);
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  // After the activity's own start callbacks, as the library does, so that observers see it started.
  @Override
  public void onActivityPostStarted(Activity activity) {
    startedActivities++;
    lifecycle.setStarted(true);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    startedActivities--;
    // Stops at once; the library waits briefly, so a rotation does not stop the process.
    if (startedActivities == 0) {
      lifecycle.setStarted(false);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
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
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
