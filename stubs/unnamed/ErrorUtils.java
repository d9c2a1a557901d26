package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the immutable-collections library's thrown-error helpers. */
public final class ErrorUtils {
  private ErrorUtils() {
  }

  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }
}
