package unnamed;

import java.util.concurrent.Future;

/** Stand-in for the mobile ads SDK's listenable future (also used by DispatchAdapter). */
public interface ListenableResult extends Future {
}
