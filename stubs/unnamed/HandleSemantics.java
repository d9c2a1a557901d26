package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's semantics block of a selection handle (nothing of it reaches the plain tree). */
public final class HandleSemantics implements Function1<Object, Unit> {
  public HandleSemantics(PositionProvider provider, boolean enabled, boolean isLeft) {
  }

  @Override
  public Unit invoke(Object properties) {
    return Unit.INSTANCE;
  }
}
