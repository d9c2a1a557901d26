package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's content of a selection handle popup: a node. */
public final class HandleContent implements Function2<Composer, Integer, Unit> {
  public HandleContent(SelectionColors colors, long size, boolean isLeft, Modifier modifier, PositionProvider provider) {
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    NodeUpdater.open(composer, "Handle", null);
    composer.end(true);
    return Unit.INSTANCE;
  }
}
