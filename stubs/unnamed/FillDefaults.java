package unnamed;

/** Another name for the UI toolkit's default path fill type (see PathFills). */
public final class FillDefaults extends PathFills {
  private FillDefaults() {
  }
}
