package unnamed;

/** Stand-in for the mobile ads SDK's impression handler. */
public interface ImpressionHandler {
  void recordImpression();

  void handleEvent(int event);
}
