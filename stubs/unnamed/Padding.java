package unnamed;

/** Another name for the UI toolkit's modifier factories (see Modifiers). */
public final class Padding extends Modifiers {
  private Padding() {
  }
}
