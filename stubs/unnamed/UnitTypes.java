package unnamed;

/** Stand-in for the UI toolkit's text unit types and a unit's value. */
public final class UnitTypes {
  public static final UnitType[] ALL = UnitType.values();

  private UnitTypes() {
  }

  public static float magnitude(long unit) {
    return Float.intBitsToFloat((int) unit);
  }
}
