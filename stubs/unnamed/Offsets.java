package unnamed;

/** Stand-in for a UI toolkit constant read and not used. */
public final class Offsets {
  public static final int MARKER = 0;

  private Offsets() {
  }
}
