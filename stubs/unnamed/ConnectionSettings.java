package unnamed;

/** Stand-in for OkHttp's HTTP/2 internals: the settings, with the members ConnectionTask uses; nothing is stored. */
public final class ConnectionSettings {
  public int setMask;
  public final int[] values = new int[10];

  public void set(int id, int value) {
  }

  /**
   * 0 here; OkHttp defaults to 65535.
   */
  public int getWindowSize() {
    return 0;
  }
}
