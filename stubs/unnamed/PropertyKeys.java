package unnamed;

/** Stand-in for the UI toolkit's semantics properties that the files set. */
public final class PropertyKeys {
  public static final PropertyKey CONTENT_DESCRIPTION = new PropertyKey("ContentDescription");
  public static final PropertyKey TOGGLE_STATE = new PropertyKey("ToggleableState");

  private PropertyKeys() {
  }
}
