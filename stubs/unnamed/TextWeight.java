package unnamed;

/** Stand-in for the UI toolkit's font weight; its other names are interfaces it implements. */
public final class TextWeight implements FontWeightSpec, StyleToken {
  public final int weight;

  public TextWeight(int weight) {
    this.weight = weight;
  }
}
