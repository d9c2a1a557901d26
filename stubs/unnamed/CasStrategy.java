package unnamed;

/** Stand-in for Guava's future atomic helper. */
public abstract class CasStrategy {
  public abstract void putWaiterNext(WaiterNode waiter, WaiterNode next);

  public abstract void putWaiterThread(WaiterNode waiter, Thread thread);

  public abstract boolean casState(ResultHolder holder, ListenerNode expected, ListenerNode update);

  public abstract boolean casItem(ResultHolder holder, Object expected, Object update);

  public abstract boolean casTail(ResultHolder holder, WaiterNode expected, WaiterNode update);
}
