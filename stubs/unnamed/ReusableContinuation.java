package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx-coroutines' dispatched continuation, with its field of the reusable cancellable continuation. */
public final class ReusableContinuation implements ResumeTarget {
  public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater(ReusableContinuation.class, Object.class, "reusable");

  volatile Object reusable;
}
