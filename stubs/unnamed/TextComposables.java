package unnamed;

/** Stand-in for the UI toolkit's text: a node with the text (nothing is measured or drawn, so the style is not used). */
public class TextComposables {
  protected TextComposables() {
  }

  public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight,
      long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
      TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
    NodeUpdater.open(composer, "Text", modifier).text = text;
    composer.end(true);
  }

  public static void text(String text, Modifier modifier, Composer composer) {
    text(text, modifier, ColorOps.UNSPECIFIED, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
  }
}
