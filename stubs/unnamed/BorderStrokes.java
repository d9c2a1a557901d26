package unnamed;

/** Stand-in for the UI toolkit's border stroke (nothing is drawn). */
public final class BorderStrokes {
  private BorderStrokes() {
  }

  public static BorderStrokes stroke(float width, long color) {
    return new BorderStrokes();
  }
}
