package unnamed;

/** Stand-in for the UI toolkit's remember observer: told when a composition keeps or drops it. */
public interface RememberObserver {
  void onRemembered();

  void onForgotten();
}
