package unnamed;

/** Stand-in for the UI toolkit's velocity: two floats packed in a long. */
public final class FlingVelocity {
  public final long packedValue;

  public FlingVelocity(long packedValue) {
    this.packedValue = packedValue;
  }
}
