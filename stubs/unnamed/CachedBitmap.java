package unnamed;

import android.graphics.Bitmap;

/** Stand-in for the UI toolkit's image bitmap: the Android bitmap it wraps. */
public final class CachedBitmap {
  public final Bitmap bitmap;

  CachedBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
