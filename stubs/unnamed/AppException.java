package unnamed;

/** Stand-in for an exception base class. */
public class AppException extends Exception {
  public AppException() {
  }

  public AppException(Throwable cause) {
    super(cause);
  }
}
