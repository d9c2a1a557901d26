package unnamed;

/** Stand-in for the UI toolkit's arrangements. */
public final class Arrangements {
  public static final Arrangement START = new Arrangement();
  public static final Arrangement TOP = new Arrangement();

  private Arrangements() {
  }
}
