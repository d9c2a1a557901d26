package unnamed;

/** Stand-in for the UI toolkit's shared content status. */
public enum CaptionStatus {
  READY
}
