package unnamed;

/** Stand-in for the UI toolkit's semantics property key. */
public final class PropertyKey {
  private final String name;

  PropertyKey(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
