package unnamed;

/** Stand-in for the mobile ads SDK's event callbacks (implemented by DelegatingListener). */
public interface EventCallback {
  void onEvent(ListenerEvent event);

  void onSourceEvent(EventSource source, String eventType, String message);

  void onNamedValue(String key, String value);
}
