package unnamed;

import android.content.Context;

/** Stand-in for the mobile ads SDK's signals component; its provider gives no client. */
public final class SignalsComponent {
  public Object clientProvider;

  public SignalsComponent(SignalsConfig config, Context context, SignalsOptions options) {
  }
}
