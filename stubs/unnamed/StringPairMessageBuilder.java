package unnamed;

/** Stand-in for the generated builder of StringPairMessage. */
public final class StringPairMessageBuilder extends MessageBuilder {
  public StringPairMessageBuilder(StringPairMessage defaultInstance) {
    super(defaultInstance);
  }
}
