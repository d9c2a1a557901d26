package unnamed;

/** Stand-in for the mobile ads SDK's impression callbacks (implemented by DelegatingListener). */
public interface ImpressionCallback {
  void onAttached();

  void onDetached();

  void onDestroyed();

  void applySettings(ListenerSettings settings);
}
