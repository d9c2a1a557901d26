package unnamed;

/** Stand-in for the UI toolkit's static composition local (obfuscated name). */
public final class ag2 {
  public ag2(qe0 defaultValue) {
  }
}
