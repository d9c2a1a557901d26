package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for indexed UI toolkit lambdas of one argument: kind 21 a semantics block, kind 1 an Android view's update; neither puts anything on the plain tree. */
public final class TaggedCallback implements Function1<Object, Unit> {
  public TaggedCallback(int kind) {
  }

  @Override
  public Unit invoke(Object value) {
    return Unit.INSTANCE;
  }
}
