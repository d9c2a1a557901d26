/*
 * A lite protobuf-style message with one default instance, which is registered with LiteMessage
 * when the class loads. dynamicMethod answers the runtime's generic requests by kind.
 */
package unnamed;

public final class ProtoTextMessage extends LiteMessage {
  private static final ProtoTextMessage DEFAULT_INSTANCE;

  private int bitField0;
  private String text = "";

  static {
    ProtoTextMessage defaultInstance = new ProtoTextMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(ProtoTextMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(final int methodKind, final LiteMessage methodParam) {
    // By ordinal, 2 gives schema info, 3 a new empty message, 4 a builder seeded from the default
    // and 5 the default itself; any other kind gives null.
    switch (CommonSupport.kindOrdinal(methodKind)) {
      case 2:
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {
            "",
            "",
        });

      case 3:
        return new ProtoTextMessage();

      case 4:
        return new LiteMessageBuilder(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
}
