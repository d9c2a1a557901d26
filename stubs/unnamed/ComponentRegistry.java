package unnamed;

/** Stand-in for the image loader's component registry (DownloadCoroutine kinds 2 and 3). */
public class ComponentRegistry {
}
