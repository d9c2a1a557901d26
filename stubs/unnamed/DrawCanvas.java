package unnamed;

/** Stand-in for the UI toolkit's canvas over a bitmap (nothing is drawn). */
public final class DrawCanvas implements CanvasTarget {
  public void save() {
  }

  public void restore() {
  }
}
