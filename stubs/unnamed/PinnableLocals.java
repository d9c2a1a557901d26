package unnamed;

/** Stand-in for the UI toolkit's local of the pinnable parent item. */
public final class PinnableLocals {
  public static final ProvidableLocal PARENT = new ProvidableLocal("LocalPinnableContainer", null);

  private PinnableLocals() {
  }
}
