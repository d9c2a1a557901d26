package unnamed;

/** Stand-in for an indexed lambda of which ImageDefaults keeps an instance (which one is unclear). */
public final class FactoryEntry {
  public FactoryEntry(int kind) {
  }
}
