package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/** Stand-in for the libraries' thrown-error helpers. */
public final class Failures {
  private Failures() {
  }

  public static void unsupported() {
    throw new UnsupportedOperationException();
  }

  public static void concurrentModification() {
    throw new ConcurrentModificationException();
  }

  public static void noSuchElement() {
    throw new NoSuchElementException();
  }
}
