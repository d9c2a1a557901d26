package unnamed;

/** Stand-in for the mobile ads SDK's close callbacks (implemented by DelegatingListener). */
public interface CloseCallback {
  void onClosed();

  void onLeft();
}
