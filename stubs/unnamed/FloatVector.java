package unnamed;

/** Stand-in for the UI toolkit's one-dimensional animation vector. */
public final class FloatVector {
  public final float value;

  public FloatVector(float value) {
    this.value = value;
  }
}
