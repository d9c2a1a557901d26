package unnamed;

/** Stand-in for a text input session's start block (obfuscated name, kind 1). */
public final class q {
  public q(int kind, l51 request, da session) {
  }
}
