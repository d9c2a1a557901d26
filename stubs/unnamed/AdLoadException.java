package unnamed;

/** Stand-in for the mobile ads SDK's ad load exception. */
public final class AdLoadException extends Exception {
  public AdLoadException(Throwable cause) {
    super(cause);
  }
}
