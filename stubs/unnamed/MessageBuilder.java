package unnamed;

/** Stand-in for the protobuf-lite runtime's message builder base. */
public class MessageBuilder {
  public MessageBuilder(LiteMessage defaultInstance) {
  }
}
