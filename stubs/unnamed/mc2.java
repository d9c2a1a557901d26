package unnamed;

/** Stand-in for the UI toolkit's size equality (obfuscated name). */
public final class mc2 {
  private mc2() {
  }

  public static boolean a(long size, long other) {
    return size == other;
  }
}
