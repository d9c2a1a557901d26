package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/** Stand-in for a shared helper class of throw calls; here only CollectionIterator's. */
public final class Failures {
  public static void concurrentModification() {
    throw new ConcurrentModificationException();
  }

  public static void noSuchElement() {
    throw new NoSuchElementException();
  }
}
