package unnamed;

/** Stand-in for the mobile ads SDK's event recorder. */
public interface EventRecorder {
  EventTimer startTimer(int event);

  void record(int event);
}
