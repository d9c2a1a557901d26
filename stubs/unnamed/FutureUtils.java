package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the mobile ads SDK's future helpers; they give no future. */
public final class FutureUtils {
  /**
   * Null here, where the real helper always gives a future.
   */
  public static ListenableResult transform(ListenableResult future, Object function, Executor executor) {
    return null;
  }

  public static ListenableResult detachCancellation(ListenableResult future) {
    return null;
  }
}
