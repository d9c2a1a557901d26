package unnamed;

/** Stand-in for the mobile ads SDK's third listener of DelegatingListener. */
public interface TertiaryListener {
  void onOpened();

  void onSourceEvent(EventSource source, String eventType, String message);

  void onClosed();

  void onShown();

  void applySettings(ListenerSettings settings);

  void onCompleted();

  void onStopped();

  void onEvent(ListenerEvent event);

  void onExpanded();

  void onCollapsed();
}
