package unnamed;

/** Another name for the UI toolkit's modifier factories (see Modifiers). */
public final class ModifierMaterializer extends Modifiers {
  private ModifierMaterializer() {
  }
}
