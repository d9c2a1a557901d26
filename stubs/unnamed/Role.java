package unnamed;

/** Stand-in for the UI toolkit's semantics role (0: a button). */
public final class Role {
  public Role(int value) {
  }
}
