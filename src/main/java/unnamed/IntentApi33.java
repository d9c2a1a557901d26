/*
 * Reads an intent's EXTRA_STREAM as one Uri or as a list of Uris through Intent's class-typed
 * getters, which exist only from API 33.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** The typed stream-extra getters that Intent has from API 33. */
public final class IntentApi33 {
  private IntentApi33() {
  }

  public static Object getParcelableStreamExtra(Intent intent) {
    return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
  }

  public static ArrayList getParcelableStreamArrayListExtra(Intent intent) {
    return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
  }
}
