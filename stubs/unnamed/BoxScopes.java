package unnamed;

/** Stand-in for the UI toolkit's box scope, the receiver of a box child's alignment. */
public final class BoxScopes {
  public static final BoxScopes INSTANCE = new BoxScopes();

  private BoxScopes() {
  }
}
