package unnamed;

/** Stand-in for a view callback interface. */
public interface DispatchCallback {
  void onDispatch();
}
