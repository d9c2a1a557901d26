package unnamed;

import android.content.Context;

/** Stand-in for the mobile ads SDK's context callback. */
public final class ContextCallback {
  public ContextCallback(Context context, int kind) {
  }
}
