package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** Stand-in for the image loader's memory cache (DownloadCoroutine kind 3): keeps nothing. */
public class MemoryCache {
  public final Cache a = new Cache();

  public static class Cache {
    public void set(MemoryCacheKey key, Bitmap bitmap, Map<String, Object> extras) {
    }
  }
}
