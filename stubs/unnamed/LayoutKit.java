package unnamed;

/** Another name for the UI toolkit's spacer and modifier factories (see LayoutModifiers). */
public final class LayoutKit extends LayoutModifiers {
  private LayoutKit() {
  }
}
