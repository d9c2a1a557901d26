package unnamed;

/** Another name for the UI toolkit's empty modifier (see ModifierCompanion). */
public interface EmptyModifier extends Modifier {
  ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
