package unnamed;

/** Stand-in for a shared helper class: the protobuf method-kind ordinal and a hash fold. */
public final class CodegenUtils {
  /** The hash so far plus the value, times the multiplier. */
  public static int hashCombine(int value, int hash, int multiplier) {
    return (hash + value) * multiplier;
  }

  public static int ordinalOf(int kind) {
    return MethodKinds.ordinalOf(kind);
  }
}
