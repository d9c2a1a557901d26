package unnamed;

import android.os.Bundle;

/** Stand-in for the mobile ads SDK's per-request store (ServiceInjector's, and WebViewLoaderProvider's under the name RequestConfig). */
public final class RequestStore {
  public Object params;
  public Object key;
  public Bundle extras;
  public Object callbacks;
  public Object registry;
  public Object signals;
  public Object override;
}
