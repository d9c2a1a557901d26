package unnamed;

/** Stand-in for the material icons library: the icons the app's pieces show, by name (nothing is drawn). */
public class Icons {
  public static final ImageVector BACK = new ImageVector("AutoMirrored.Filled.ArrowBack");
  public static final ImageVector LOCK = new ImageVector("Filled.Lock");
  public static final ImageVector DELETE = new ImageVector("Filled.Delete");
  public static final ImageVector COPY = new ImageVector("Filled.ContentCopy");
  public static final ImageVector INFO = new ImageVector("Filled.Info");
  public static final ImageVector SAVE = new ImageVector("Filled.Download");
  public static final ImageVector CLOSE = new ImageVector("Filled.Close");
  public static final ImageVector DONE = new ImageVector("Filled.CheckCircle");
  public static final ImageVector RETRY = new ImageVector("Filled.Refresh");

  /** The file-type icons that FileIconContent builds from their paths on first use. */
  public static ImageVector video;
  public static ImageVector tableChart;
  public static ImageVector audio;
  public static ImageVector android;
  public static ImageVector folderZip;
  public static ImageVector pictureAsPdf;
  public static ImageVector cachedIcon;
  public static ImageVector slideshow;

  protected Icons() {
  }

  /**
   * Each call builds a new vector, where the material library builds each icon once and reuses it.
   */
  public static ImageVector unknownIcon() {
    return new ImageVector("Outlined.Image");
  }

  public static ImageVector fileIcon() {
    return new ImageVector("Outlined.InsertDriveFile");
  }

  public static ImageVector icon() {
    return new ImageVector("Outlined.Description");
  }
}
