package unnamed;

/** Stand-in for the mobile ads SDK's reward handler. */
public interface RewardHandler {
  void onReward(RewardMetadata metadata);

  void complete();
}
