package unnamed;

/** Stand-in for the generated builder of TypedValueMessage. */
public final class TypedValueMessageBuilder extends MessageBuilder {
  public TypedValueMessageBuilder(TypedValueMessage defaultInstance) {
    super(defaultInstance);
  }
}
