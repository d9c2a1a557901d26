package unnamed;

/** Another name for the material icons library's holders (see Icons). */
public final class TextIcons extends Icons {
  private TextIcons() {
  }
}
