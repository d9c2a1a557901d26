package unnamed;

import android.os.RemoteException;

/** Stand-in for the mobile ads SDK's remote listener. */
public interface RemoteListener {
  void deliver(Object parcel) throws RemoteException;
}
