package unnamed;

/** Another name for the UI toolkit's empty modifier (see ModifierCompanion). */
public final class UnitScale {
  public static final ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;

  private UnitScale() {
  }
}
