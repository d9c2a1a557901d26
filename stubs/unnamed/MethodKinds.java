package unnamed;

/** Stand-in for the protobuf-lite runtime's method kinds: a kind is the hook's method ordinal plus one. */
public class MethodKinds {
  public static int ordinalOf(int kind) {
    return kind - 1;
  }
}
