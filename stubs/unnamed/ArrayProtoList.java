package unnamed;

/** Stand-in for the protobuf-lite runtime's array-backed repeated field list. */
public final class ArrayProtoList implements ProtoList {
  public static final ArrayProtoList EMPTY = new ArrayProtoList();
}
