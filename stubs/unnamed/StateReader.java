package unnamed;

/** Stand-in for the collector of that state. */
public final class StateReader {
  public StateReader(int kind, StateHolder state) {
  }
}
