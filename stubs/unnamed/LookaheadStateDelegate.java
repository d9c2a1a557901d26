package unnamed;

/** Stand-in for the UI toolkit's measure state of a node. */
public final class LookaheadStateDelegate {
  public boolean parentDataDirty;
}
