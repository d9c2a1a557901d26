package unnamed;

/** Stand-in for the mobile ads SDK's rewarded RTB adapter listener. */
public final class RewardedAdEventListener {
  public RewardedAdEventListener(AdClickEmitter click, AdImpressionEmitter impression, AdLoadEmitter load, AdOpenEmitter open, AdOverlayEmitter overlay, AdCloseEmitter close, AppEventEmitter appEvent, AdVideoEmitter video, AdRevenueEmitter revenue, RewardEmitter reward, AdMetadataEmitter metadata) {
  }
}
