/*
 * Gives the current thread's id, linear interpolation between two floats, and a new mutable state
 * holding a value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for the UI toolkit's runtime helpers. */
public final class CommonUtils {
  private CommonUtils() {
  }

  public static long currentThreadId() {
    return Thread.currentThread().getId();
  }

  public static float lerp(float start, float stop, float fraction) {
    return start + (stop - start) * fraction;
  }

  public static MutableState mutableStateOf(Object value) {
    return new MutableState<>(value);
  }
}
