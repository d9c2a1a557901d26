package unnamed;

/** Stand-in for the generated builder of EnumValueMessage. */
public final class EnumValueMessageBuilder extends MessageBuilder {
  public EnumValueMessageBuilder(EnumValueMessage defaultInstance) {
    super(defaultInstance);
  }
}
