package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the mobile ads SDK's parcel reading helpers; nothing is read. */
public final class ParcelReader {
  public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
    return null;
  }

  public static void finishRead(Parcel parcel) {
  }
}
