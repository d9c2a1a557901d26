package unnamed;

/** Stand-in for the mobile ads SDK's response configuration. */
public final class ResponseConfig {
  public int count;
  public long intervalMs;
}
