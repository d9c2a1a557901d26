package unnamed;

/** Stand-in for the mobile ads SDK's second listener of DelegatingListener. */
public interface SecondaryListener {
  void onShown();

  void onRendered();
}
