package unnamed;

import android.content.Context;

/** Stand-in for the mobile ads SDK's signals task for a context. */
public final class ContextTask {
  public ContextTask(int kind, SignalsClient client, Context context) {
  }
}
