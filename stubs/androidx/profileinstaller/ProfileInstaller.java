package androidx.profileinstaller;

import android.content.Context;

/** Stand-in for androidx.profileinstaller's ProfileInstaller: writing the profile is left out. */
public final class ProfileInstaller {
  public static Object EMPTY_DIAGNOSTICS;

  public static void writeProfile(Context context, ProfileInstallExecutor executor, Object diagnostics, boolean force) {
  }
}
