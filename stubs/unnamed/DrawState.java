package unnamed;

/** Stand-in for the UI toolkit's draw parameters of a draw scope. */
public final class DrawState {
  public PreviousBrush source;
  public LayoutDirection layoutDirection;
  public CanvasTarget canvas;
  public long size;
}
