package unnamed;

import android.content.Context;

/** Set by the application once it is created. */
public final class AppGlobals {
  /**
   * Both fields are null until the application sets them.
   */
  public static Context context;
  public static AppConfig config;

  private AppGlobals() {
  }
}
