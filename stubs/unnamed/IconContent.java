package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for material3's filled icon button content block, which shows nothing of its own. */
public final class IconContent implements Function2<Composer, Integer, Unit> {
  public IconContent(int kind) {
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    return Unit.INSTANCE;
  }
}
