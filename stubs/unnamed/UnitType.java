package unnamed;

/** Stand-in for the UI toolkit's text unit type. */
public enum UnitType {
  Unspecified, Sp, Em
}
