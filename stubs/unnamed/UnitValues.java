package unnamed;

/** Stand-in for the UI toolkit's text units: a packed long, the unit type in bits 32 to 39 and the value's float bits below. */
public final class UnitValues {
  private static final long SP = 1L << 32;

  private UnitValues() {
  }

  public static long pack(float value, long unitType) {
    return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
  }

  public static long fromDouble(double value) {
    return pack((float) value, SP);
  }

  public static long fromInt(int value) {
    return pack(value, SP);
  }
}
