package unnamed;

public final class TextMessage extends LiteMessage {
  private static final TextMessage DEFAULT_INSTANCE;

  private int bitField0;
  private String text = "";

  static {
    TextMessage defaultInstance = new TextMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(TextMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(final int methodKind, final LiteMessage methodParam) {
    switch (CommonSupport.kindOrdinal(methodKind)) {
      case 2:
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {
            "",
            "",
        });

      case 3:
        return new TextMessage();

      case 4:
        return new LiteMessageBuilder(DEFAULT_INSTANCE);

      default:
        return null;
    }
  }
}
