package unnamed;

/** Stand-in for the UI toolkit's focus-properties probe: whether a node's focus properties were set. */
public final class FocusProbe {
  public static final FocusProbe INSTANCE = new FocusProbe();
  public static Object result;

  private FocusProbe() {
  }
}
