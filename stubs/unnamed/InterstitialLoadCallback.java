package unnamed;

/** Stand-in for the mobile ads SDK's interstitial RTB load callback. */
public final class InterstitialLoadCallback {
  public InterstitialLoadCallback(RtbAdLoaderAdapter loader, AdapterHolder holder) {
  }
}
