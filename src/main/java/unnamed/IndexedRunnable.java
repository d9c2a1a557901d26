package unnamed;

import android.content.Context;

/** The app's background start-up work; kind 6 starts the ads SDK, which must not run on the main thread. */
public final class IndexedRunnable implements Runnable {
  private final Context context;

  /**
   * kind is not kept, so run always initializes the ads SDK.
   */
  public IndexedRunnable(int kind, Context context) {
    this.context = context;
  }

  @Override
  public void run() {
    AppOpenAd.initialize(context);
  }
}
