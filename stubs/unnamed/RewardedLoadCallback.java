package unnamed;

/** Stand-in for the mobile ads SDK's rewarded RTB load callback. */
public final class RewardedLoadCallback {
  public RewardedLoadCallback(RtbAdLoaderAdapter loader, AdapterHolder holder) {
  }
}
