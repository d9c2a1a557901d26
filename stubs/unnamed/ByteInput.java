package unnamed;

/** Stand-in for the protobuf-lite runtime's ByteString under its other name. */
public final class ByteInput extends ByteBlock {
}
