package unnamed;

/** Stand-in for the UI toolkit's focus owner, with its pending invalidations. */
public final class FocusOwnerState {
  public final FocusInvalidations invalidations = new FocusInvalidations();
}
