package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for the UI toolkit's composable lambda: a composable block kept under a key. */
public final class ComposableLambda implements ContentLambda, ComposableContent, Function3<Object, Composer, Integer, Unit> {
  public final int key;
  public final boolean tracked;
  private Object block;

  public ComposableLambda(int key, Object block, boolean tracked) {
    this.key = key;
    this.tracked = tracked;
    this.block = block;
  }

  void update(Object block) {
    // Unlike the toolkit's update, this triggers no recomposition.
    this.block = block;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    ((Function2) block).invoke(composer, changed);
    return Unit.INSTANCE;
  }

  /** The form that content of a layout scope (row, column, box) is called in. */
  @Override
  public Unit invoke(Object scope, Composer composer, Integer changed) {
    ((Function3) block).invoke(scope, composer, changed);
    return Unit.INSTANCE;
  }
}
