/*
 * Dispatches incoming binder transactions for an ad load callback. Code 1 reports success, code 2
 * reads a LoadError and reports failure, and any other code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdLoadCallbackStub extends BinderStub implements AdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            LoadError error = (LoadError) ParcelReader.readTyped(data, LoadError.CREATOR);
            ParcelReader.finishRead(data);
            onAdFailedToLoad(error);
        } else {
            onAdLoaded();
        }
        // A handled call writes an exception-free reply header before returning true.
        reply.writeNoException();
        return true;
    }
}
