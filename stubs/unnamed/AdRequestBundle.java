package unnamed;

/** Stand-in for the mobile ads SDK's ad request bundle. */
public final class AdRequestBundle {
  public Request request;

  /** The request inside the bundle. */
  public static final class Request {
    public Object params;
  }
}
