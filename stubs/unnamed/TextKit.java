package unnamed;

/** Another name for the UI toolkit's text (see TextComposables). */
public final class TextKit extends TextComposables {
  private TextKit() {
  }
}
