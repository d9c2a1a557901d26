package unnamed;

/** Stand-in for the immutable-collections library's vector helpers. */
public final class PersistentVectorUtils {
  private PersistentVectorUtils() {
  }

  /** The 5-bit index of the trie level that {@code shift} selects. */
  public static int indexSegment(int index, int shift) {
    return (index >> shift) & 31;
  }
}
