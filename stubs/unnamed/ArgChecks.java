package unnamed;

/** Stand-in for Guava's argument checks. */
public final class ArgChecks {
  private ArgChecks() {
  }

  public static int checkNonNegative(String name, int value) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " is negative: " + value);
    }
    return value;
  }
}
