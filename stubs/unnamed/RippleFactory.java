package unnamed;

/** Stand-in for material3's ripple (nothing is drawn). */
public final class RippleFactory {
  private RippleFactory() {
  }

  public static Indication ripple(float radius, int defaults) {
    return IndicationDefaults.DEFAULT;
  }
}
