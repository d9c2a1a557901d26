package unnamed;

/** Stand-in for Guava's immutable list iterator. */
public interface FrozenListIterator {
}
