/*
 * Observers hear only real start/stop changes; one added while started gets onStart immediately.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for androidx.lifecycle's LifecycleRegistry: keeps its observers and tells them of start and stop. */
public final class Lifecycle {
  private final LifecycleRef owner;
  private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
  private boolean started;

  public Lifecycle(LifecycleRef owner) {
    this.owner = owner;
  }

  public void addObserver(LifecycleObserver observer) {
    observers.addIfAbsent(observer);
    if (started) {
      observer.onStart(owner);
    }
  }

  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }

  void setStarted(boolean value) {
    if (started == value) {
      return;
    }
    started = value;
    for (LifecycleObserver observer : observers) {
      if (value) {
        observer.onStart(owner);
      } else {
        observer.onStop(owner);
      }
    }
  }
}
