package unnamed;

/** Stand-in for a kind of UI toolkit modifier element or node that NodeKinds tests for. */
public interface RequestAwareKind {
}
