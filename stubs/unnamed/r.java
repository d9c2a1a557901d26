package unnamed;

/** Stand-in for a text input session's body (obfuscated name, kind 3). */
public final class r {
  public r(da session, Void unused, int kind) {
  }
}
