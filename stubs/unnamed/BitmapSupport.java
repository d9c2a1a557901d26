package unnamed;

import android.graphics.Bitmap;

/** Stand-in for the UI toolkit's image bitmap factory. */
public final class BitmapSupport {
  private BitmapSupport() {
  }

  /** An alpha-only bitmap of that size (config 1). */
  public static CachedBitmap create(int width, int height, int config) {
    // Ignores config; the toolkit honours other configs.
    return new CachedBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8));
  }
}
