package androidx.profileinstaller;

/** Stand-in for androidx.profileinstaller's merged executor lambda. */
public final class ProfileInstallExecutor {
  public ProfileInstallExecutor(int kind) {
  }
}
