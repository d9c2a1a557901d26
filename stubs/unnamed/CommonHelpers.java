package unnamed;

/** Stand-in for a shared helper class: the protobuf method-kind ordinal and a node's key hash. */
public final class CommonHelpers {
  /** Sets the node's key hash; the plain tree keeps none. */
  public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer target) {
  }

  public static int toOrdinal(int kind) {
    return MethodKinds.ordinalOf(kind);
  }
}
