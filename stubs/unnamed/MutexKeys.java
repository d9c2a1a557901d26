package unnamed;

/** Stand-in for the UI toolkit's float converter key. */
public final class MutexKeys {
  public static final Object DEFAULT = new Object();

  private MutexKeys() {
  }
}
