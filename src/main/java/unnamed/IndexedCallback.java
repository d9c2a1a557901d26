package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's ad callbacks: 17 an app-open ad loaded, 18 it is on the screen, 19 it was closed. */
public final class IndexedCallback implements Function1<Object, Unit> {
  private final int kind;

  public IndexedCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public Unit invoke(Object value) {
    // Any kind other than 17 and 18, including 19, logs a close along with the value passed in.
    switch (kind) {
      case 17:
        Log.d("AppOpenAd", "loaded");
        break;
      case 18:
        Log.d("AppOpenAd", "shown");
        break;
      default:
        Log.d("AppOpenAd", "closed over " + value);
        break;
    }
    return Unit.INSTANCE;
  }
}
