package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for the image loader's success result (DownloadCoroutine kind 3). */
public class SuccessResult {
  public SuccessResult(Drawable drawable, ImageRequest request, Object dataSource, MemoryCacheKey memoryCacheKey, String diskCacheKey, boolean sampled,
      boolean placeholderCached) {
  }
}
