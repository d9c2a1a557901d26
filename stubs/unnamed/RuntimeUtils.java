package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for UI toolkit helpers: a packed pair of floats, and content that shows nothing. */
public final class RuntimeUtils {
  public static final ComposableLambda EMPTY_CONTENT = new ComposableLambda(0,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE, false);

  private RuntimeUtils() {
  }

  public static long packFloats(float first, float second) {
    return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
  }
}
