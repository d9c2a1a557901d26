package unnamed;

import android.app.Activity;
import android.app.Application;

/** Holds the app-open ad: loads one through the ads SDK and shows it over an activity. */
public final class AdContainer {
  private final AppContextProvider contextProvider;
  private final IndexedCallback onLoaded;
  private final IndexedCallback onShowed;
  private AppOpenAd ad;
  private boolean loading;
  private boolean showing;

  public AdContainer(Application application, AppContextProvider contextProvider, IndexedCallback onLoaded, IndexedCallback onShowed) {
    this.contextProvider = contextProvider;
    this.onLoaded = onLoaded;
    this.onShowed = onShowed;
  }

  public boolean isShowing() {
    return showing;
  }

  public void load() {
    // At most one load runs at a time, and none starts while a loaded ad waits to be shown.
    if (loading || ad != null) {
      return;
    }
    loading = true;
    AppOpenAd.load(contextProvider.context, loaded -> {
      loading = false;
      ad = loaded;
      onLoaded.invoke(loaded);
    });
  }

  /** Shows the loaded ad over the activity; with none loaded yet it starts a load for the next time. */
  public void show(Activity activity, IndexedCallback onComplete) {
    // A call while an ad is up is ignored, and its onComplete is never invoked.
    if (showing) {
      return;
    }
    AppOpenAd current = ad;
    // With no ad loaded, this call ends without invoking onComplete.
    if (current == null) {
      load();
      return;
    }
    // The ad is taken before showing so it is never shown twice. The next one loads after
    // dismissal.
    ad = null;
    current.fullScreenCallback = new AppOpenAd.FullScreenCallback() {
      @Override
      public void onAdShowed() {
        showing = true;
        onShowed.invoke(current);
      }

      @Override
      public void onAdDismissed() {
        showing = false;
        onComplete.invoke(activity);
        load();
      }
    };
    current.show(activity);
  }
}
