/*
 * Checks the app-open ad against MainActivity's trips to the background and back: one ad per
 * return, none shown while another is still up, and a new one once the first is dismissed, shown
 * over this activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrobex.app.snaproom.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTrackerTest {
  /**
   * Pausing and stopping, then restarting and resuming, imitates leaving the app and coming back;
   * the idle runs what that posts.
   */
  private static void backgroundAndBack(ActivityController<MainActivity> controller) {
    controller.pause().stop();
    controller.restart().resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void returningToTheAppShowsTheAppOpenAdOnceAndNotOverItself() {
    assertNotNull(AppGlobals.config);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    // timesShown is a static count, so the test compares against its value after launch.
    int shown = AppOpenAd.timesShown;

    backgroundAndBack(controller);
    assertEquals(shown + 1, AppOpenAd.timesShown);
    AppOpenAd ad = AppOpenAd.showing;
    assertNotNull(ad);

    // Twice: the second time another ad has loaded meanwhile, and still none goes over the first.
    backgroundAndBack(controller);
    backgroundAndBack(controller);
    assertEquals(shown + 1, AppOpenAd.timesShown);

    ad.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    backgroundAndBack(controller);
    assertEquals(shown + 2, AppOpenAd.timesShown);
    assertSame(controller.get(), AppOpenAd.showing.shownOver);
  }
}
