package unnamed;

/** Stand-in for the UI toolkit's layout state of a node: its measure state and its lookahead state. */
public final class LayoutStateDelegate {
  public final LookaheadStateDelegate measureState = new LookaheadStateDelegate();
  public LookaheadStateDelegate lookaheadState;
}
