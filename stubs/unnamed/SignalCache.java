package unnamed;

/** Stand-in for the mobile ads SDK's cached signals. */
public interface SignalCache {
  String lookup(long time);
}
