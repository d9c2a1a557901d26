package unnamed;

import android.os.Parcel;

/** Stand-in for the mobile ads SDK's binder stub base, registered under a descriptor. */
public abstract class BinderStub {
  public BinderStub(String descriptor) {
  }

  public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
