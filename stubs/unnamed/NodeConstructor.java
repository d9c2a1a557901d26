package unnamed;

/** Another name for the UI toolkit's layout-node constructor (see NodeFactory). */
public interface NodeConstructor {
}
