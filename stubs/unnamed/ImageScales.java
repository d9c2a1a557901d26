package unnamed;

/** Stand-in for the UI toolkit's content scale of an image (nothing is drawn). */
public final class ImageScales {
  public static final ImageScales FIT = new ImageScales();

  private ImageScales() {
  }
}
