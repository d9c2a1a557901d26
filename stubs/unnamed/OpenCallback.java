package unnamed;

/** Stand-in for an open callback (BrowserServiceProxy passes it on; DelegatingListener implements it). */
public interface OpenCallback {
}
