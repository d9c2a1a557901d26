package unnamed;

/** Stand-in for the UI toolkit's node constructor, handed to the composer's createNode (the composer makes the node). */
public final class NodeFactory implements NodeConstructor {
}
