package unnamed;

import android.content.Context;

/** Stand-in for androidx.profileinstaller's ProfileInstaller: writing the profile is left out. */
public final class ux5 {
  public static Object i;

  public static void M(Context context, mf executor, Object diagnostics, boolean force) {
  }
}
