package unnamed;

/** Stand-in for the mobile ads SDK's rewarded listener module. */
public final class RewardedListenerModule {
  public RewardedListenerModule(RtbAdapterWrapper wrapper, Object extra, int kind) {
  }
}
