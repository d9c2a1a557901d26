package unnamed;

import android.os.Build;

/** Stand-in for the Kotlin standard library's reading of the Android API level. */
public final class SdkInfo {
  public static final Integer API_LEVEL = Build.VERSION.SDK_INT;

  private SdkInfo() {
  }
}
