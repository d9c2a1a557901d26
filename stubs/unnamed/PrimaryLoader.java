package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the mobile ads SDK's first loader built by LoaderFactory. */
public final class PrimaryLoader {
  public PrimaryLoader(PrimaryModule module, Executor executor, Coordinator coordinator, Session session, TimeSource timeSource, ElapsedTimer timer, Reporter reporter, Tracker tracker, Monitor monitor) {
  }
}
