package unnamed;

/** Stand-in for the UI toolkit's vector image; nothing is drawn, so it keeps only its name. */
public final class ImageVector {
  public final String name;

  public ImageVector(String name) {
    this.name = name;
  }
}
