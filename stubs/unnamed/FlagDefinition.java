package unnamed;

/** Stand-in for the mobile ads SDK's flag definition. */
public final class FlagDefinition {
  /**
   * The default value is dropped; the real definition keeps it.
   */
  public static FlagDefinition of(String id, boolean defaultValue) {
    return new FlagDefinition();
  }

  /**
   * Always null here, not the flag's default or set value.
   */
  public Object value() {
    return null;
  }
}
