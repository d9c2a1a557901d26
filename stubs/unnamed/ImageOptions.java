package unnamed;

/** Stand-in for the image loader's request options (DownloadCoroutine kinds 2 and 3). */
public class ImageOptions {
}
