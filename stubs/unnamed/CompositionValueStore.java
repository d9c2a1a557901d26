package unnamed;

/** Stand-in for the UI toolkit's store of retained values. */
public final class CompositionValueStore {
  public boolean detached;
  public boolean entered;

  public void enter() {
  }
}
