package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stand-in for the UI toolkit's mutator mutex (DownloadCoroutine kind 4): the current mutator and the lock. */
public class MutatorMutex {
  public final AtomicReference<Object> a = new AtomicReference<>();
  public final Mutex b = MutexKt.Mutex(false);
}
