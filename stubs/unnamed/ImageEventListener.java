package unnamed;

/** Stand-in for the image loader's event listener (DownloadCoroutine kinds 2 and 3). */
public class ImageEventListener {
}
