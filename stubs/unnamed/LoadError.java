package unnamed;

import android.os.Parcelable;

/** Stand-in for the mobile ads SDK's ad error parcel. */
public final class LoadError {
  public static Parcelable.Creator<LoadError> CREATOR;
}
