package unnamed;

/** Stand-in for the mobile ads SDK's signals client, with the fields DispatchAdapter reads. */
public final class SignalsClient {
  public TouchForwarder touchForwarder;
  public CallSession session;
  public EventRecorder recorder;
  public boolean isolateCancellation;
  public SignalSource source;
  public long timeoutMs;
  public long extendedTimeoutMs;
  public boolean cacheEnabled;
  public long cacheWindowMs;
  public long lastSignalsTime;
  public LazyValue cachedSignals;
}
