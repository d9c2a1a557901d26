package unnamed;

/** Stand-in for the UI toolkit's text layout input: its text. */
public final class LayoutInput {
  public final Text text = new Text();

  /** The annotated text, by its characters. */
  public static final class Text {
    public CharSequence chars = "";
  }
}
