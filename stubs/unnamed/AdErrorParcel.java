package unnamed;

import android.os.IBinder;

/** Stand-in for the mobile ads SDK's ad error parcel. */
public final class AdErrorParcel {
  public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder binder) {
  }
}
