package unnamed;

/** Stand-in for the UI toolkit's alignments under the names the files call them by. */
public class Alignments {
  public static final Alignment START = new Alignment();
  public static final Alignment CENTER = new Alignment();
  public static final Alignment BOTTOM = new Alignment();
  public static final Alignment CENTER_VERTICALLY = new Alignment();
  public static final Alignment columnAlignment = START;
  public static final Alignment rowAlignment = CENTER_VERTICALLY;
  public static final Alignment verticalCenter = CENTER_VERTICALLY;
  public static final Alignment horizontalStart = START;
  public static final Alignment boxCenter = CENTER;

  protected Alignments() {
  }
}
