package unnamed;

/** Stand-in for the UI toolkit's draw scope: the packed size of the area and the pixel-to-dp conversion. */
public interface DrawContext {
  long size();

  float toPixels(float px);
}
