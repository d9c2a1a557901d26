package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for the image loader's success result (DownloadCoroutine kind 3). */
public class kh2 {
  public kh2(Drawable drawable, du0 request, Object dataSource, bb1 memoryCacheKey, String diskCacheKey, boolean sampled,
      boolean placeholderCached) {
  }
}
