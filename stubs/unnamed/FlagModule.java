package unnamed;

/** Stand-in for the mobile ads SDK's flag module (WebViewLoaderProvider's under the name ValueHolder). */
public final class FlagModule {
  public FlagModule(int kind, boolean value) {
  }
}
