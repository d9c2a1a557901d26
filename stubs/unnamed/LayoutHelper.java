package unnamed;

/** Stand-in for a UI toolkit text layout cache (read and not used). */
public final class LayoutHelper {
  public static final ThreadLocal SHARED_CACHE = new ThreadLocal();

  private LayoutHelper() {
  }
}
