package unnamed;

/** Stand-in for the UI toolkit's semantics property references. */
public final class PropertyAccessors {
  public static final PropertyRef[] properties = new PropertyRef[27];

  private PropertyAccessors() {
  }

  /** Sets a default semantics property (none reaches the plain tree). */
  public static void applyDefault(PropertyStore store, int kind) {
  }
}
