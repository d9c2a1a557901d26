package unnamed;

/** Stand-in for the UI toolkit's cache of the selection handle image. */
public final class CacheHolder {
  public static CachedBitmap cachedBitmap;
  public static DrawCanvas cachedCanvas;
  public static DrawScope cachedScope;

  private CacheHolder() {
  }

  public static DrawCanvas canvasFor(CachedBitmap bitmap) {
    return new DrawCanvas();
  }
}
