package unnamed;

/** Stand-in for the material icons library: the icons the app's pieces show, by name (nothing is drawn). */
public class Icons {
  public static final StyleSpec BACK = new StyleSpec("AutoMirrored.Filled.ArrowBack");
  public static final StyleSpec LOCK = new StyleSpec("Filled.Lock");
  public static final StyleSpec DELETE = new StyleSpec("Filled.Delete");
  public static final StyleSpec COPY = new StyleSpec("Filled.ContentCopy");
  public static final StyleSpec INFO = new StyleSpec("Filled.Info");
  public static final StyleSpec SAVE = new StyleSpec("Filled.Download");
  public static final StyleSpec CLOSE = new StyleSpec("Filled.Close");
  public static final StyleSpec DONE = new StyleSpec("Filled.CheckCircle");
  public static final StyleSpec RETRY = new StyleSpec("Filled.Refresh");

  /** The file-type icons that FileIconContent builds from their paths on first use. */
  public static StyleSpec video;
  public static StyleSpec tableChart;
  public static StyleSpec audio;
  public static StyleSpec android;
  public static StyleSpec folderZip;
  public static StyleSpec pictureAsPdf;
  public static StyleSpec cachedIcon;
  public static StyleSpec slideshow;

  protected Icons() {
  }

  public static StyleSpec unknownIcon() {
    return new StyleSpec("Outlined.Image");
  }

  public static StyleSpec fileIcon() {
    return new StyleSpec("Outlined.InsertDriveFile");
  }

  public static StyleSpec icon() {
    return new StyleSpec("Outlined.Description");
  }
}
