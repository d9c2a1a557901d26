package unnamed;

/** Stand-in for a UI toolkit holder that StateMapper reads and does not use. */
public final class Defaults {
  public static DefaultProvider provider;

  private Defaults() {
  }
}
