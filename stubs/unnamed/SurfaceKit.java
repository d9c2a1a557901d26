package unnamed;

/** Another name for the UI toolkit's surface (see SurfaceComposables). */
public final class SurfaceKit extends SurfaceComposables {
  private SurfaceKit() {
  }
}
