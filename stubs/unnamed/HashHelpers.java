package unnamed;

/** Stand-in for a hash-folding helper: the hash so far plus the colour's hash, times the multiplier. */
public final class HashHelpers {
  private HashHelpers() {
  }

  public static int mix(int hash, int multiplier, long value) {
    return (hash + Long.hashCode(value)) * multiplier;
  }
}
