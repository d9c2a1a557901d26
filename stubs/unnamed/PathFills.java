package unnamed;

/** Stand-in for the UI toolkit's default path fill type. */
public final class PathFills {
  public static final int DEFAULT = 0;

  private PathFills() {
  }
}
