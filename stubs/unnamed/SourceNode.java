package unnamed;

/** Stand-in for a UI toolkit node type that StateMapper's second constructor takes (and ignores). */
public interface SourceNode {
}
