package unnamed;

/** Stand-in for the UI toolkit's text input modifier node: its node, which tells whether it is attached. */
public final class TextInputModifierNode {
  public final Node node = new Node();

  /** The node. */
  public static final class Node {
    public boolean isAttached;
  }
}
