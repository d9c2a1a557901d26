/*
 * Carries a room session (token, url, an optional binder and an extras Bundle) across a Parcel.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class RoomSessionParcel implements Parcelable {
    /**
     * Parcels are turned back into objects by this creator; the argument 2 is passed to
     * ParcelCreator as given.
     */
    public static final Parcelable.Creator<RoomSessionParcel> CREATOR = new ParcelCreator(2);
    public final String token;
    public final String url;
    public final IBinder binder;
    public final Bundle extras;

    /**
     * Both strings must be present, or requireNonNull throws while reading.
     */
    public RoomSessionParcel(Parcel parcel) {
        String tk = parcel.readString();
        Objects.requireNonNull(tk);
        this.token = tk;
        String urlValue = parcel.readString();
        Objects.requireNonNull(urlValue);
        this.url = urlValue;
        // The presence byte written by writeToParcel says whether a binder follows, so a null
        // binder reads back as null.
        if (parcel.readByte() != 0) {
            this.binder = parcel.readStrongBinder();
        } else {
            this.binder = null;
        }
        Bundle extraBundle = parcel.readBundle(RoomSessionParcel.class.getClassLoader());
        // readBundle 可能返回 null，统一替换为空 Bundle
        this.extras = extraBundle == null ? Bundle.EMPTY : extraBundle;
    }

    /**
     * Only url is checked for null here; a null token still writes, but reading it back then fails
     * in the parcel constructor.
     */
    public RoomSessionParcel(String token, String url, IBinder binder) {
        this.token = token;
        Objects.requireNonNull(url, "url cannot be null");
        this.url = url;
        this.binder = binder;
        this.extras = Bundle.EMPTY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field order here defines the wire format read by the parcel constructor.
        parcel.writeString(this.token);
        parcel.writeString(this.url);
        IBinder binder = this.binder;
        if (binder != null) {
            parcel.writeByte((byte) 1);
            parcel.writeStrongBinder(binder);
        } else {
            parcel.writeByte((byte) 0);
        }
        parcel.writeBundle(this.extras);
    }

}
