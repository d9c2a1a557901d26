package unnamed;

/** Stand-in for the image loader's request (DownloadCoroutine kind 3): n.j says the memory cache may be written. */
public class ImageRequest {
  public final Policy n = new Policy();

  public static class Policy {
    public boolean j;
  }
}
