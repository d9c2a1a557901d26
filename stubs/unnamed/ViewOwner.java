package unnamed;

/** Stand-in for a view that owns a listener. */
public interface ViewOwner {
  Listener getListener();

  /** The owner's listener. */
  interface Listener {
    void onEvent();
  }
}
