package unnamed;

/** Stand-in for the mobile ads SDK's event timer. */
public interface EventTimer {
  void start();

  void fail(Throwable error);

  void finish();
}
