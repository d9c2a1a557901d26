package unnamed;

/** Stand-in for the UI toolkit's modifier node that observes what its block reads, with its observer handle. */
public class ObserverNode {
  public ObserverHandle observerHandle;
}
