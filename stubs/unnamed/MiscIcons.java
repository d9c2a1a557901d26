package unnamed;

/** Another name for the material icons library's holders (see Icons). */
public final class MiscIcons extends Icons {
  private MiscIcons() {
  }
}
