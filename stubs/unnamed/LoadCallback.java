package unnamed;

/** Stand-in for the mobile ads SDK's load callbacks (implemented by DelegatingListener). */
public interface LoadCallback {
  void onLoaded();

  void onPrepared();

  void onReset();
}
