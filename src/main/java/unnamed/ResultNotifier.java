/*
 * Keeps two weak-keyed, synchronized maps from a listener to a Boolean keep-alive flag.
 * notifyResult signals matching entries of the first map and gives each matching entry of the
 * second map a StatusException built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ResultNotifier {
    public final Map observerToWantsKeepAliveMap;
    public final Map googleApiClientToWantsKeepAliveMap;

    public ResultNotifier() {
        observerToWantsKeepAliveMap = Collections.synchronizedMap(new WeakHashMap());
        googleApiClientToWantsKeepAliveMap = Collections.synchronizedMap(new WeakHashMap());
    }

    public void notifyResult(boolean hasResultOrError, Status status) {
        Map observerToWantsKeepAliveMapCopy;
        synchronized (observerToWantsKeepAliveMap) {
            // Each map is copied while its own lock is held, as iterating a synchronizedMap
            // requires, so the loops and callbacks below run with no lock held.
            observerToWantsKeepAliveMapCopy = new HashMap(observerToWantsKeepAliveMap);
        }
        Map googleApiClientToWantsKeepAliveMapCopy;
        synchronized (googleApiClientToWantsKeepAliveMap) {
            googleApiClientToWantsKeepAliveMapCopy = new HashMap(googleApiClientToWantsKeepAliveMap);
        }
        for (Map.Entry entry : (Set<Map.Entry>) observerToWantsKeepAliveMapCopy.entrySet()) {
            // An entry fires when hasResultOrError is true or its flag is true; if both are false
            // the entry is skipped.
            if (hasResultOrError || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                PendingResultOps.signal();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) googleApiClientToWantsKeepAliveMapCopy.entrySet()) {
            if (hasResultOrError || ((Boolean) entry.getValue()).booleanValue()) {
                ((ResultSink) entry.getKey()).setError(new StatusException(status));
            }
        }
    }

    /**
     * Stores the given maps as they are, with no synchronized wrapper added, though notifyResult
     * still locks on each one while copying.
     */
    public ResultNotifier(Map observerToWantsKeepAliveMap, Map googleApiClientToWantsKeepAliveMap) {
        this.observerToWantsKeepAliveMap = observerToWantsKeepAliveMap;
        this.googleApiClientToWantsKeepAliveMap = googleApiClientToWantsKeepAliveMap;
    }
}
