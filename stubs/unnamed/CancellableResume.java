package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx-coroutines' cancellable continuation: its state and decision fields. */
public final class CancellableResume {
  public static final AtomicReferenceFieldUpdater STATE_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater(CancellableResume.class, Object.class, "state");
  public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableResume.class, "decision");

  volatile Object state = ActiveState.INSTANCE;
  volatile int decision;

  /**
   * Mode and delegate are ignored, unlike kotlinx-coroutines.
   */
  public CancellableResume(int mode, ResumeTarget delegate) {
  }

  /** Detaches it from its parent job (it has none here). */
  public void detachChild() {
  }
}
