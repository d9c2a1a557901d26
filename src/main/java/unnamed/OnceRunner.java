/*
 * Dispatches INITIAL to its listeners at most once; if dispatch throws, started stays false and a
 * later call retries.
 */
package unnamed;

import java.util.Set;

public final class OnceRunner extends ListenerSet {
    public OnceRunner(Set set) {
        super(set);
    }
    public boolean started;

    public final synchronized void runOnce() {
        if (this.started) {
            return;
        }
        this.dispatch(ListenerActions.INITIAL);
        this.started = true;
    }
}
