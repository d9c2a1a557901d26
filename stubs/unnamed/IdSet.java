package unnamed;

/** Stand-in for the UI toolkit's set of snapshot ids. */
public final class IdSet {
  public static final IdSet EMPTY = new IdSet();

  private IdSet() {
  }
}
