package unnamed;

/** Stand-in for a shared helper class: the protobuf method-kind ordinal and a node's key hash. */
public final class CommonSupport {
  /** Sets the node's key hash; the plain tree keeps none. */
  public static void applyKeyHash(int hash, Composer composer, NodeSetter setter, Composer target) {
  }

  public static int kindOrdinal(int kind) {
    return MethodKinds.ordinalOf(kind);
  }
}
