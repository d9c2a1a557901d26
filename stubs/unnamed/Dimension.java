package unnamed;

/** Stand-in for the UI toolkit's dp value, equal by value. */
public final class Dimension {
  public final float value;

  public Dimension(float value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Dimension && Float.compare(value, ((Dimension) other).value) == 0;
  }

  @Override
  public int hashCode() {
    return Float.hashCode(value);
  }
}
