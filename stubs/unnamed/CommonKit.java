package unnamed;

/** Another name for the UI toolkit's modifier factories (see Modifiers). */
public final class CommonKit extends Modifiers {
  private CommonKit() {
  }
}
