package unnamed;

/** Stand-in for the mobile ads SDK's first listener of DelegatingListener. */
public interface PrimaryListener {
  void onOpened();

  void onClosed();

  void onShown();

  void onLeft();

  void applySettings(ListenerSettings settings);

  void onClicked();

  void onEvent(ListenerEvent event);

  void onCollapsed();

  void onNamedValue(String key, String value);

  void onRendered();
}
