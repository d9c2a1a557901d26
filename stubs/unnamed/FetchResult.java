package unnamed;

/** Stand-in for the image loader's fetch result (DownloadCoroutine kinds 2 and 3). */
public class FetchResult {
}
