package unnamed;

/** Stand-in for Guava's growth of a builder's array. */
public final class CapacityMath {
  private CapacityMath() {
  }

  /** The capacity unchanged while needed fits, else at least doubled. */
  public static int expandedCapacity(int capacity, int needed) {
    // Guava grows by half plus one and caps overflow.
    return needed <= capacity ? capacity : Math.max(needed, capacity * 2);
  }
}
