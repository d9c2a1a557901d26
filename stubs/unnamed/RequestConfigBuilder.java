package unnamed;

/** Stand-in for the generated builder of RequestConfig. */
public final class RequestConfigBuilder extends MessageBuilder {
  public RequestConfigBuilder(RequestConfig defaultInstance) {
    super(defaultInstance);
  }
}
