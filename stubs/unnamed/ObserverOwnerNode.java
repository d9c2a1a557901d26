package unnamed;

/** Stand-in for the UI toolkit's modifier node as the owner of an observer handle. */
public interface ObserverOwnerNode {
}
