package unnamed;

/** Stand-in for the UI toolkit's draw-scope owner that the selection handle image is drawn for (nothing is drawn, so it is left to right). */
public class DrawHost implements PreviousBrush {
  public DrawHost host;

  public LayoutDirection getLayoutDirection() {
    return LayoutDirection.Ltr;
  }
}
