package unnamed;

/** Stand-in for a string-building helper: a number between a prefix and a suffix. */
public final class LabelFormat {
  private LabelFormat() {
  }

  public static String wrap(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
