package unnamed;

/** Another name for the UI toolkit's colour helpers (see ColorOps). */
public final class PackedColors extends ColorOps {
  private PackedColors() {
  }
}
