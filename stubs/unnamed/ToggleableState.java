package unnamed;

/** Stand-in for the UI toolkit's toggle state of a semantics node. */
public enum ToggleableState {
  On, Off
}
