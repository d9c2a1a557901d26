/*
 * Declares the factory calls: supported feature names, a provider for each WebView, the profile
 * store and the statics.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** Stand-in for androidx.webkit's WebView provider factory adapter (implemented by DispatchAdapter). */
public interface WebViewFactoryBridge {
  String[] getSupportedFeatures();

  WebViewProviderBoundaryInterface createWebView(WebView webView);

  ProfileStoreBoundaryInterface getProfileStore();

  StaticsBoundaryInterface getStatics();
}
