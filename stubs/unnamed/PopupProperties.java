package unnamed;

/** Stand-in for the UI toolkit's popup properties. */
public final class PopupProperties {
  public PopupProperties(boolean focusable, SecurePolicy securePolicy, boolean clippingEnabled, int defaults) {
  }
}
