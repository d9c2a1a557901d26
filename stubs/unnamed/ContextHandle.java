package unnamed;

import android.content.Context;

/** Stand-in for the mobile ads SDK's wrapped context handle. */
public final class ContextHandle {
  public ContextHandle(Context context) {
  }
}
