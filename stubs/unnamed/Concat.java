package unnamed;

/** Stand-in for a string-joining helper of three strings. */
public final class Concat {
  private Concat() {
  }

  public static String of(String first, String second, String third) {
    return first + second + third;
  }
}
