package unnamed;

/** Stand-in for a kind of UI toolkit modifier node that NodeKinds tests for. */
public interface PositionAwareUiNode {
}
