package org.chromium.support_lib_boundary;

/** Stand-in for the WebView support library boundary: the statics. */
public interface StaticsBoundaryInterface {
}
