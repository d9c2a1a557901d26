package unnamed;

import android.content.Context;

import kotlin.Lazy;

/** Stand-in for the image loader (DownloadCoroutine kind 3): its context and its lazy memory cache. */
public class ImageLoader {
  public Context a;
  public Lazy<Object> c;
}
