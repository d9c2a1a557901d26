package unnamed;

/** Stand-in for OkHttp's HTTP/2 internals: the named task a task queue runs. */
public abstract class NamedTask {
  /**
   * Name and cancelable are dropped here; OkHttp's task keeps them.
   */
  public NamedTask(String name, boolean cancelable) {
  }

  public abstract long execute();
}
