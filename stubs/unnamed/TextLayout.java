package unnamed;

/** Stand-in for the UI toolkit's text layout result: nothing is laid out, so all text reads left to right. */
public final class TextLayout {
  public final LayoutInput input = new LayoutInput();
  public final ParagraphSet paragraphs = new ParagraphSet();

  /**
   * Always Ltr; Compose gives the actual direction at the offset.
   */
  public TextDirection bidiDirection(int offset) {
    return TextDirection.Ltr;
  }

  public TextDirection paragraphDirection(int offset) {
    return TextDirection.Ltr;
  }
}
