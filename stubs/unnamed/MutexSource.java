package unnamed;

/** Stand-in for the UI toolkit's animation spec, made into its vector form for a converter key. */
public interface MutexSource {
  MutexHandle obtain(Object key);
}
