/*
 * Forwards every argument unchanged to the text call under another name.
 */
package unnamed;

/** Another name for the UI toolkit's text (see TextComposables). */
public final class ImageContent extends TextComposables {
  private ImageContent() {
  }

  public static void Bitmap(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
      long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
      TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
    text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer, changed, changed1, defaults);
  }
}
