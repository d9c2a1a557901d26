package unnamed;

/** Stand-in for Guava's future waiter. */
public final class WaiterNode {
  public WaiterNode next;
  public Thread thread;
}
