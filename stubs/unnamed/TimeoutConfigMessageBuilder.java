package unnamed;

/** Stand-in for the generated builder of TimeoutConfigMessage. */
public final class TimeoutConfigMessageBuilder extends MessageBuilder {
  public TimeoutConfigMessageBuilder(TimeoutConfigMessage defaultInstance) {
    super(defaultInstance);
  }
}
