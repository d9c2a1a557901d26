package unnamed;

/** Stand-in for the UI toolkit's "nothing remembered yet" marker. */
public final class EmptyMarker implements EmptySlot {
  EmptyMarker() {
  }

  @Override
  public String toString() {
    return "Empty";
  }
}
