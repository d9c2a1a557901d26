package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the collectors UploadImageSuspendFunction case 1 launches (no job reaches it): collects nothing. */
public final class FlowCollectorBlock implements Function2 {
  public FlowCollectorBlock(ConversationController controller, Object stream, Continuation completion, int kind) {
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return Unit.INSTANCE;
  }
}
