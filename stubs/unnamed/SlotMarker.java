package unnamed;

/** Another name for the UI toolkit's "nothing remembered yet" marker (see EmptyMarker). */
public interface SlotMarker {
}
