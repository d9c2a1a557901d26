package unnamed;

/** Stand-in for the UI toolkit's set of snapshot ids that a snapshot treats as invalid. */
public final class InvalidIdSet {
  private InvalidIdSet() {
  }
}
