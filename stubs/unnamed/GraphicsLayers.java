package unnamed;

/** Another name for the UI toolkit's modifier factories (see Modifiers). */
public final class GraphicsLayers extends Modifiers {
  private GraphicsLayers() {
  }
}
