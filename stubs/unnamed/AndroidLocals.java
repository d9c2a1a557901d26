package unnamed;

/** Stand-in for the UI toolkit's Android composition locals. */
public final class AndroidLocals {
  public static final ProvidableLocal CONTEXT = new ProvidableLocal("LocalContext");
  public static final ProvidableLocal CONFIGURATION = new ProvidableLocal("LocalConfiguration");

  private AndroidLocals() {
  }
}
