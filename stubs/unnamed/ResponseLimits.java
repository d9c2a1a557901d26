package unnamed;

/** Stand-in for the mobile ads SDK's request limits. */
public final class ResponseLimits {
  public final Object countLock = new Object();
  public int count;
  public final Object intervalLock = new Object();
  public long intervalMs;
}
