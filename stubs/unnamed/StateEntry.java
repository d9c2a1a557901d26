package unnamed;

/** Stand-in for an indexed lambda of which ImageDefaults keeps instances (which one is unclear). */
public final class StateEntry {
  public StateEntry(int kind) {
  }
}
