package unnamed;

import android.os.IBinder;

/** Stand-in for the mobile ads SDK's ad error parcel. */
public final class tm4 {
  public tm4(int code, String message, String domain, tm4 cause, IBinder binder) {
  }
}
