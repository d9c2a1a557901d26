package unnamed;

/** Another name for the UI toolkit's modifier factories (see Modifiers). */
public final class ModifierOps extends Modifiers {
  private ModifierOps() {
  }
}
