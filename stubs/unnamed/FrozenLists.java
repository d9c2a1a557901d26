package unnamed;

/** Stand-in for Guava's immutable list helpers. */
public final class FrozenLists {
  public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator() {
  };

  private FrozenLists() {
  }

  public static FrozenList wrap(Object[] items, int count) {
    return count == 0 ? FrozenList.EMPTY : new FrozenList(items, count);
  }
}
