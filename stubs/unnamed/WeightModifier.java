package unnamed;

/** Stand-in for the UI toolkit's row or column weight modifier element (nothing is laid out). */
public final class WeightModifier extends UiModifier {
  public WeightModifier(float weight, boolean fill) {
  }
}
