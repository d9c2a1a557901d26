package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's composable lambda: a composable block kept under a key. */
public final class ComposableLambda implements Function2<Composer, Integer, Unit> {
  public final int key;
  public final boolean tracked;
  private final Function2<Composer, Integer, Unit> block;

  public ComposableLambda(int key, Object block, boolean tracked) {
    this.key = key;
    this.tracked = tracked;
    this.block = (Function2<Composer, Integer, Unit>) block;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    return block.invoke(composer, changed);
  }
}
