package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the mobile ads SDK's settable future. */
public final class SettableResult {
  public void addListener(Runnable listener, Executor executor) {
  }

  public void setFailure(Throwable error) {
  }
}
