package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the mobile ads SDK's second loader built by LoaderFactory; it takes a SecondaryModule or a TertiaryModule. */
public final class SecondaryLoader {
  public SecondaryLoader(Context context, TimeSource timeSource, Session session, Executor executor, Object module, Coordinator coordinator, ElapsedTimer timer, Reporter reporter, Tracker tracker, Monitor monitor) {
  }
}
