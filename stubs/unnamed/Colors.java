package unnamed;

/** Another name for the UI toolkit's colour helpers (see ColorOps). */
public final class Colors extends ColorOps {
  private Colors() {
  }
}
