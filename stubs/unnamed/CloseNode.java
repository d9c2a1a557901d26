package unnamed;

/** Stand-in for the UI toolkit's vector path node that closes the path. */
public final class CloseNode {
  public static final CloseNode INSTANCE = new CloseNode();
}
