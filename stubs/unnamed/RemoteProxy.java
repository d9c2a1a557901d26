package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for an AIDL proxy base: a parcel to fill and a send call; nothing is sent. */
public class RemoteProxy {
  public RemoteProxy(IBinder binder, String descriptor, int kind) {
  }

  /**
   * Gives null here, unlike an AIDL proxy base, which obtains a parcel.
   */
  public Parcel obtainParcel() {
    return null;
  }

  public void send(Parcel data, int code) {
  }
}
