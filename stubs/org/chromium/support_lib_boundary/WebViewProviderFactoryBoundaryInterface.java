package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/** Stand-in for the WebView support library boundary: the provider factory. */
public interface WebViewProviderFactoryBoundaryInterface {
  String[] getSupportedFeatures();

  InvocationHandler createWebView(WebView webView);

  InvocationHandler getProfileStore();

  InvocationHandler getStatics();
}
