package unnamed;

/** Stand-in for a type of the UI toolkit's snapshot system. */
public interface StateSet {
  static StateSet from(Object value) {
    return null;
  }
}
