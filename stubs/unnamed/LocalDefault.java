package unnamed;

/** Stand-in for a composition local's default-value block (kind 28). */
public final class LocalDefault {
  public LocalDefault(int kind) {
  }
}
