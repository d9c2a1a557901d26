package org.chromium.support_lib_boundary;

/** Stand-in for the WebView support library boundary: a WebView provider. */
public interface WebViewProviderBoundaryInterface {
}
