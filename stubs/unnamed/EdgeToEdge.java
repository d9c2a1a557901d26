package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;

/** Stand-in for androidx.activity's edge-to-edge setup: content is laid out behind the system bars. */
public final class EdgeToEdge {
  public static final int lightScrim = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
  public static final int darkScrim = Color.argb(0x80, 0x1B, 0x1B, 0x1B);

  private EdgeToEdge() {
  }

  public static void enable(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
    Window window = activity.getWindow();
    // Below API 30 this stub leaves the window fitting the system bars, unlike androidx, which
    // also lays content behind the bars on older versions.
    if (Build.VERSION.SDK_INT >= 30) {
      window.setDecorFitsSystemWindows(false);
    }
    window.setStatusBarColor(statusBarStyle.scrim(activity.getResources()));
    window.setNavigationBarColor(navigationBarStyle.scrim(activity.getResources()));
  }
}
