package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the flow collection DispatchAdapter calls; it collects nothing. */
public final class FlowOps {
  public static Object collect(StateReader collector, Continuation continuation) {
    return Unit.INSTANCE;
  }
}
