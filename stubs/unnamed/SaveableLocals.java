package unnamed;

/** Stand-in for the UI toolkit's composition local of the saveable state registry. */
public final class SaveableLocals {
  public static final ProvidableLocal REGISTRY = new ProvidableLocal("LocalSaveableStateRegistry", null);

  private SaveableLocals() {
  }
}
