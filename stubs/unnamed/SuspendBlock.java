package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for kotlin's compiled suspend lambda, as the decompiled lambdas name it:
 * {@code create(completion, value)} makes the copy that runs, and {@code invokeSuspend(result)} runs
 * its body. It is kotlin's own continuation underneath, so kotlinx-coroutines launches, dispatches and resumes it.
 */
public abstract class SuspendBlock extends ContinuationImpl {
  /**
   * The arity is ignored here; Kotlin's SuspendLambda keeps it.
   */
  protected SuspendBlock(int arity, Continuation completion) {
    super(completion);
  }

  public abstract Continuation create(Continuation completion, Object value);

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return create(completion, value);
  }
}
