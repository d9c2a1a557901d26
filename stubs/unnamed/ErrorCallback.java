package unnamed;

/** Stand-in for the mobile ads SDK's error callback (implemented by DelegatingListener). */
public interface ErrorCallback {
  void onStatusCode(int code);
}
