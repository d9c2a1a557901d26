package unnamed;

/** Stand-in for the image loader's interceptor chain (DownloadCoroutine kind 3): g says the placeholder came from the cache. */
public class InterceptorChain {
  public boolean g;
}
