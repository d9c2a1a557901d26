package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the mobile ads SDK's touch forwarder. */
public final class TouchForwarder {
  public AtomicReference currentHandler;
  public EventRecorder recorder;
}
