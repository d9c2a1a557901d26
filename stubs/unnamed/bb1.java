package unnamed;

import java.util.Map;

/** Stand-in for the image loader's memory cache key (DownloadCoroutine kind 3). */
public class bb1 {
  public final String i;
  public final Map<String, String> j;

  public bb1(String key, Map<String, String> extras) {
    this.i = key;
    this.j = extras;
  }
}
