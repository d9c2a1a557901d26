package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a suspending wait on a state (implemented by DispatchAdapter). */
public interface StateAwaiter {
  Object awaitState(Continuation continuation);
}
