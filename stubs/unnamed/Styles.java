package unnamed;

/** Another name for the UI toolkit's modifier factories (see Modifiers). */
public final class Styles extends Modifiers {
  private Styles() {
  }
}
