package unnamed;

/** Stand-in for the UI toolkit's default indication. */
public final class IndicationDefaults {
  public static final Indication DEFAULT = new Indication() {
  };

  private IndicationDefaults() {
  }
}
