package unnamed;

/** Stand-in for the UI toolkit's "nothing remembered yet" marker. */
public final class EmptyMarker implements EmptySlot, SlotMarker {
  EmptyMarker() {
  }

  @Override
  public String toString() {
    return "Empty";
  }
}
