package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a shared merged parcel creator; nothing is created. */
public final class ParcelCreator implements Parcelable.Creator {
  public ParcelCreator(int kind) {
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return null;
  }

  @Override
  public Object[] newArray(int size) {
    // Null here; a platform creator returns an array of that size.
    return null;
  }
}
