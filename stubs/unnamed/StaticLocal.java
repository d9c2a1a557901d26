package unnamed;

/** Stand-in for the UI toolkit's static composition local. */
public final class StaticLocal {
  public StaticLocal(LocalDefault defaultValue) {
  }
}
