package unnamed;

/** Stand-in for the mobile ads SDK's playback status callbacks (implemented by DelegatingListener). */
public interface StatusCallback {
  void onStarted();

  void onPaused();

  void onResumed();

  void onStopped();

  void onCompleted();

  void onFinished();

  void onSkipped();
}
