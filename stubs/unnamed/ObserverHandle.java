package unnamed;

/** Stand-in for the UI toolkit's observer handle of a modifier node. */
public final class ObserverHandle {
  public static final ChangeCallback ON_CHANGE = new ChangeCallback();

  public ObserverHandle(ObserverOwnerNode node) {
  }
}
