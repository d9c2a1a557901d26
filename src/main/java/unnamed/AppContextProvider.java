package unnamed;

import android.content.Context;

/** The application context that the ads code loads with. */
public final class AppContextProvider {
  public final Context context;

  public AppContextProvider(Context context) {
    // Keeps the application context, so no activity is held by the ads code.
    this.context = context.getApplicationContext();
  }
}
