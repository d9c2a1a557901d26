package unnamed;

/** Stand-in for the mobile ads SDK's event emitter interface that AdEventListener calls. */
public interface WebMessageHandler {
  void c1(String key, String value);
}
