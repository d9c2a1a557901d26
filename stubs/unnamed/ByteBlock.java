package unnamed;

/** Stand-in for the protobuf-lite runtime's ByteString. */
public class ByteBlock {
  public static final ByteBlock EMPTY = new ByteBlock();
}
