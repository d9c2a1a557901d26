package unnamed;

/** Another name for the UI toolkit's layout-node constructor (see NodeFactories). */
public final class NodeConstructors extends NodeFactories {
  private NodeConstructors() {
  }
}
