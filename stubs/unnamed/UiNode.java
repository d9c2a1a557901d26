package unnamed;

/** Stand-in for the UI toolkit's modifier node: its kinds, the next node of its chain, and whether it is attached. */
public class UiNode {
  public int kindSet;
  public int aggregateKindSet;
  public UiNode child;
  public UiNode node = this;
  public boolean isAttached;

  public boolean shouldAutoInvalidate() {
    return true;
  }
}
