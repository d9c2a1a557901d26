package unnamed;

/** Stand-in for the mobile ads SDK's fourth listener of DelegatingListener. */
public interface QuaternaryListener {
  void onStarted();

  void onShown();

  void onFinished();

  void onEvent(ListenerEvent event);

  void onLoaded();

  void onStatusCode(int code);

  void onSkipped();
}
