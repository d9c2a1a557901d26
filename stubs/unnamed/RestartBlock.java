package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for a composable's restart block: the stand-in composer composes from the root on every pass and never runs one. */
public abstract class RestartBlock implements Function2<Object, Object, Unit> {
  @Override
  public Unit invoke(Object composer, Object changed) {
    return Unit.INSTANCE;
  }
}
