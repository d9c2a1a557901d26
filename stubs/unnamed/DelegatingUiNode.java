package unnamed;

/** Stand-in for the UI toolkit's modifier node that delegates to other nodes. */
public class DelegatingUiNode extends UiNode {
  public int selfKindSet;
  public UiNode delegate;
}
