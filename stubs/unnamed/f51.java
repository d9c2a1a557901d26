package unnamed;

/** Stand-in for the UI toolkit's text input modifier node (obfuscated name): i is its node, whose v tells whether it is attached. */
public final class f51 {
  public final Node i = new Node();

  /** The node. */
  public static final class Node {
    public boolean v;
  }
}
