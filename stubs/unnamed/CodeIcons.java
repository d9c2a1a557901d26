package unnamed;

/** Another name for the material icons library's holders (see Icons). */
public final class CodeIcons extends Icons {
  private CodeIcons() {
  }
}
