package unnamed;

/** Stand-in for play services' task completion source. */
public interface ResultSink {
  void setError(Exception error);
}
