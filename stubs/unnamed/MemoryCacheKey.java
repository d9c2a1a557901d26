package unnamed;

import java.util.Map;

/** Stand-in for the image loader's memory cache key (DownloadCoroutine kind 3). */
public class MemoryCacheKey {
  public final String i;
  public final Map<String, String> j;

  public MemoryCacheKey(String key, Map<String, String> extras) {
    this.i = key;
    this.j = extras;
  }
}
