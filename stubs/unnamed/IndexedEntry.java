package unnamed;

/** Stand-in for Guava's compact hash map entry. */
public final class IndexedEntry {
  public IndexedEntry(IndexedHashMap map, int index) {
  }
}
