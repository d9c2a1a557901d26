package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the mobile ads SDK's adapter executors. */
public final class AdapterExecutors {
  public Executor executor;
}
