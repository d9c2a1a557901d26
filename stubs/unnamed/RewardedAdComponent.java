package unnamed;

/** Stand-in for the mobile ads SDK's rewarded ad component. */
public final class RewardedAdComponent extends AdComponent {
  public DependencyProvider rewardEmitter;

  public RewardedAdComponent(Object parent, AdAppComponent app, AdRequestModule request, RewardedListenerModule listener) {
  }
}
