package unnamed;

/** Stand-in for the mobile ads SDK's service connection failure callback. */
public interface ServiceFailureListener {
  void onConnectionFailed(int cause);
}
