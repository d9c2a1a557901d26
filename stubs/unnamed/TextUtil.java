package unnamed;

/** Stand-in for a string-joining helper. */
public final class TextUtil {
  public static String combine(String first, String second) {
    return first + second;
  }
}
