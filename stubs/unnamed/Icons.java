package unnamed;

/** Stand-in for the material icons library: the icons the app's pieces show, by name (nothing is drawn). */
public final class Icons {
  public static final StyleSpec BACK = new StyleSpec("AutoMirrored.Filled.ArrowBack");
  public static final StyleSpec LOCK = new StyleSpec("Filled.Lock");
  public static final StyleSpec DELETE = new StyleSpec("Filled.Delete");
  public static final StyleSpec COPY = new StyleSpec("Filled.ContentCopy");
  public static final StyleSpec INFO = new StyleSpec("Filled.Info");
  public static final StyleSpec SAVE = new StyleSpec("Filled.Download");
  public static final StyleSpec CLOSE = new StyleSpec("Filled.Close");

  private Icons() {
  }
}
