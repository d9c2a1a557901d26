package unnamed;

/** Another name for the UI toolkit's modifier (see UiModifier), with the empty one. */
public interface BaseModifier extends Modifier {
  UiModifier empty = ModifierCompanion.INSTANCE;
}
