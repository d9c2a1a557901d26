package unnamed;

/** Stand-in for a request wrapper base class. */
public class BaseRequestWrapper {
  public BaseRequestWrapper(RequestSource source) {
  }
}
