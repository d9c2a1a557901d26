package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for the mobile ads SDK's signals task for a view. */
public final class ViewTask {
  public ViewTask(int kind, SignalsClient client, Context context, View view, String request) {
  }
}
