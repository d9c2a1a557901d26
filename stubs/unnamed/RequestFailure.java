package unnamed;

/** Stand-in for the mobile ads SDK's request failure. */
public final class RequestFailure extends Exception {
  public RequestFailure(int code) {
  }
}
