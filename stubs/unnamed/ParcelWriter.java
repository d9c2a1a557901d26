package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the parcel writing helpers of an AIDL proxy; nothing is written. */
public final class ParcelWriter {
  public static void writeInterface(Parcel data, Object callback) {
  }

  public static void writeParcelable(Parcel data, Parcelable value) {
  }
}
