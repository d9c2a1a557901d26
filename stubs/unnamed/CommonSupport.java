package unnamed;

/** Stand-in for a shared helper class; here only the protobuf method-kind ordinal. */
public final class CommonSupport {
  public static int kindOrdinal(int kind) {
    return MethodKinds.ordinalOf(kind);
  }
}
