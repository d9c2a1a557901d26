package unnamed;

/** Stand-in for androidx.lifecycle's DefaultLifecycleObserver: told when its owner starts and stops. */
public interface LifecycleObserver {
  default void onStart(LifecycleRef owner) {
  }

  default void onStop(LifecycleRef owner) {
  }
}
