package unnamed;

/** Stand-in for the mobile ads SDK's server response. */
public final class ServerResponse {
  public Body body;

  /** The response's body. */
  public static final class Body {
    public Object config;
  }
}
