package unnamed;

/** Stand-in for the protobuf-lite runtime's raw message info under its other name. */
public final class MessageSchemaInfo extends MessageSchema {
  public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
