package unnamed;

/** Stand-in for the mobile ads SDK's request callbacks under their other name. */
public final class RequestCallbacks {
  public RequestCallbacks(LoadListener listener, LoadHandle handle, CallbackSet callbacks) {
  }
}
