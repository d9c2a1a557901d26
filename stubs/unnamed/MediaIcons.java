package unnamed;

/** Another name for the material icons library's holders (see Icons). */
public final class MediaIcons extends Icons {
  private MediaIcons() {
  }
}
