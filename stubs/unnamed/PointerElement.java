package unnamed;

/** Stand-in for a kind of UI toolkit modifier element that NodeKinds tests for. */
public interface PointerElement {
}
