package unnamed;

/** Stand-in for the empty object-to-int map. */
public final class ClassIntMapDefaults {
  /**
   * Mutable and shared here, unlike the toolkit's read-only empty map.
   */
  public static final ClassIntMap EMPTY = new ClassIntMap();

  private ClassIntMapDefaults() {
  }
}
