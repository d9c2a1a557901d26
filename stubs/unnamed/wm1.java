package unnamed;

/** Stand-in for the UI toolkit's painter (obfuscated name), here of a vector image by its name; h() is its intrinsic size, unspecified since nothing is measured. */
public final class wm1 {
  final String name;

  wm1(String name) {
    this.name = name;
  }

  public long h() {
    return 9205357640488583168L;
  }
}
