package unnamed;

/** Stand-in for a composition local's default-value block (obfuscated name, kind 28). */
public final class qe0 {
  public qe0(int kind) {
  }
}
