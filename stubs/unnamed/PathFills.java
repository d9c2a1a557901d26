package unnamed;

/** Stand-in for the UI toolkit's default path fill type. */
public class PathFills {
  public static final int DEFAULT = 0;

  protected PathFills() {
  }
}
