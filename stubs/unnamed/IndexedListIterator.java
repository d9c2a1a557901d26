/*
 * Tracks a cursor between zero and size; every mutating call throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/** Stand-in for the immutable-collections library's read-only list iterator over an index range. */
public abstract class IndexedListIterator implements ListIterator<Object> {
  public int index;
  public int size;

  protected IndexedListIterator(int index, int size) {
    this.index = index;
    this.size = size;
  }

  @Override
  public boolean hasNext() {
    return index < size;
  }

  @Override
  public boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public int nextIndex() {
    return index;
  }

  @Override
  public int previousIndex() {
    return index - 1;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(Object value) {
    throw new UnsupportedOperationException();
  }
}
