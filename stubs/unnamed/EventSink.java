package unnamed;

/** Stand-in for the mobile ads SDK's event listener. */
public interface EventSink {
  void onEvent(AdEvent event);
}
