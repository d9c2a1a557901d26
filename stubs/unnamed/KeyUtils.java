package unnamed;

/** Stand-in for the UI toolkit's current key hash. */
public final class KeyUtils {
  private KeyUtils() {
  }

  public static int currentKeyHash(Composer composer) {
    return Long.hashCode(composer.compoundKeyHash);
  }
}
