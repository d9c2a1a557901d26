package unnamed;

/** Stand-in for Guava's compact hash map: the members its iterator uses. */
public abstract class IndexedHashMap {
  public int modCount;
  public int length;

  public abstract boolean isEmpty();

  public abstract Object[] keysArray();

  public abstract Object[] valuesArray();

  public abstract Object remove(Object key);
}
