package unnamed;

/** Stand-in for the UI toolkit's layout node, as its apply check sees it; the plain tree's nodes are never deactivated. */
public final class TrackedNode implements NodeElement {
  public boolean deactivated;
}
