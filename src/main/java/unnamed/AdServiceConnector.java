/*
 * Connects to a remote ad request service. connect attaches a listener to a caller's pending
 * result. close disconnects the binder handle while holding a lock. The two failure callbacks log
 * the problem, and a disconnect also completes resultFuture with a RequestFailure.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.Executor;

public abstract class AdServiceConnector implements ServiceConnectionListener, ServiceFailureListener {
    public RemoteAdService serviceStub;
    public final SettableResult resultFuture = new SettableResult();
    public final Object lock = new Object();
    public AdServiceClient serviceHandle;
    public boolean isConnecting = false;
    public boolean isClosed = false;

    /**
     * Does nothing unless at least one of the two ServiceFlags gates reads true; otherwise it
     * registers a ResultListener wrapping a ContextCallback on taskCompletionSource, to run on the
     * given executor.
     */
    public static void connect(final Context context, 
                               final SettableResult taskCompletionSource, final Executor executor) {
        if (!(Boolean) ServiceFlags.primaryGate.value() && !(Boolean) ServiceFlags.secondaryGate.value()) {
            return;
        }
        final ContextCallback callback = new ContextCallback(context, 1);
        taskCompletionSource.addListener(new ResultListener(0, taskCompletionSource, callback), executor);
    }

    @Override
    public void onDisconnected(final DisconnectReason cause) {
        final int b = AdLog.logLevel;
        AdLog.debug("Disconnected from remote ad request service.");
        final RequestFailure performable = new RequestFailure(1);
        // Completes resultFuture with a failure, so anything waiting on it sees the disconnect as
        // an error.
        this.resultFuture.setFailure(performable);
    }

    public final void close() {
        Object lock = this.lock;
        // isClosed and the disconnect change together for any code that also synchronizes on lock;
        // serviceHandle must be non-null before close is called, or this throws
        // NullPointerException.
        synchronized (lock) {
            this.isClosed = true;
            if (this.serviceHandle.isConnected() || this.serviceHandle.isConnecting()) {
                this.serviceHandle.disconnect();
            }
            // Binder.flushPendingCommands pushes binder commands queued by the current thread to
            // the kernel driver at once.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public void onConnectionFailed(final int n) {
        final int b = AdLog.logLevel;
        AdLog.debug("Cannot connect to remote service, fallback to local instance.");
    }
}
