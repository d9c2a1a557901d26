package unnamed;

/** Stand-in for the generated builder of TextMessage2. */
public final class TextMessage2Builder extends MessageBuilder {
  public TextMessage2Builder(TextMessage2 defaultInstance) {
    super(defaultInstance);
  }
}
