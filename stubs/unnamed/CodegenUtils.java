package unnamed;

/** Stand-in for a shared helper class; here only the protobuf method-kind ordinal. */
public final class CodegenUtils {
  public static int ordinalOf(int kind) {
    return MethodKinds.ordinalOf(kind);
  }
}
