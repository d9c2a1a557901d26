/*
 * Sends three session calls over Binder: each method packs its arguments into a Parcel from
 * obtainParcel and sends it with a fixed code, prewarm 1, endSession 2, open 3. The receiving side
 * must read fields in exactly the order they are written here, so reordering or adding a write
 * changes the wire format.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class BrowserServiceProxy extends RemoteProxy implements BrowserSessionService {
    @Override
    public final void endSession(SessionCallback callback, String sessionId) {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, callback);
        data.writeString(sessionId);
        send(data, 2);
    }
    @Override
    public final void open(SessionCallback callback, String sessionId, String url, Bundle extras, boolean flag, OpenCallback openCallback) {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, callback);
        data.writeString(sessionId);
        data.writeString(url);
        ParcelWriter.writeParcelable(data, extras);
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        ParcelWriter.writeInterface(data, openCallback);
        send(data, 3);
    }
    @Override
    public final void prewarm(SessionCallback callback, List list, PrewarmCallback prewarmCallback) {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, callback);
        data.writeTypedList(list);
        ParcelWriter.writeInterface(data, prewarmCallback);
        send(data, 1);
    }

    public BrowserServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
