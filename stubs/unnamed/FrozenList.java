package unnamed;

import java.util.AbstractList;
import java.util.Objects;

/** Stand-in for Guava's immutable list: the first items of an array. */
public final class FrozenList extends AbstractList<Object> {
  public static final FrozenList EMPTY = new FrozenList(new Object[0], 0);

  private final Object[] items;
  private final int size;

  FrozenList(Object[] items, int size) {
    this.items = items;
    this.size = size;
  }

  @Override
  public Object get(int index) {
    return items[Objects.checkIndex(index, size)];
  }

  @Override
  public int size() {
    return size;
  }
}
