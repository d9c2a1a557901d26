package unnamed;

import android.os.RemoteException;

/** Stand-in for the mobile ads SDK's remote media view delegate. */
public interface MediaViewDelegate {
  void setScaleType(ScaleTypeWrapper scaleType) throws RemoteException;
}
