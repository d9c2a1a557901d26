package unnamed;

/** Stand-in for the mobile ads SDK's request store module under its other name. */
public final class RequestModule {
  public RequestModule(RequestStore store) {
  }
}
