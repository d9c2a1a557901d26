package unnamed;

/** Stand-in for the protobuf-lite runtime's message builder base under its other name. */
public final class LiteMessageBuilder extends MessageBuilder {
  public LiteMessageBuilder(LiteMessage defaultInstance) {
    super(defaultInstance);
  }
}
