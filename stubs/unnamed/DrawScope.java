package unnamed;

/** Stand-in for the UI toolkit's canvas draw scope. */
public final class DrawScope {
  public final DrawState drawState = new DrawState();

  public long size() {
    return drawState.size;
  }
}
