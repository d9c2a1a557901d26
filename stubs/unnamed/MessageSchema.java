package unnamed;

/** Stand-in for the protobuf-lite runtime's raw message info. */
public class MessageSchema {
  public MessageSchema(LiteMessage defaultInstance, String info, Object[] objects) {
  }
}
