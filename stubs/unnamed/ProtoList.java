package unnamed;

/** Stand-in for the protobuf-lite runtime's repeated field list. */
public interface ProtoList {
}
