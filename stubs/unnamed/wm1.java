package unnamed;

/** Stand-in for the UI toolkit's painter (obfuscated name); h() is its intrinsic size, unspecified since nothing is measured. */
public final class wm1 {
  public long h() {
    return 9205357640488583168L;
  }
}
