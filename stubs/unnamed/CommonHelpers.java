package unnamed;

/** Stand-in for a shared helper class; here only the protobuf method-kind ordinal. */
public final class CommonHelpers {
  public static int toOrdinal(int kind) {
    return MethodKinds.ordinalOf(kind);
  }
}
