package unnamed;

/** Stand-in for the mobile ads SDK's mediation ad listener interface: the callbacks the listeners override. */
public abstract class MediationListenerBase {
  public abstract void onFailure(WrappedObject it, int i);

  public abstract void onRewardMetadata(WrappedObject it, RewardMetadata metadata);

  public abstract void onRewardEnd(WrappedObject it);

  public abstract void onInitFailure();

  public abstract void onRefresh();

  public abstract void onVideoEnd(WrappedObject it);

  public abstract void onLeave(WrappedObject it);

  public abstract void onImpression(WrappedObject it);

  public abstract void onPreload(WrappedObject it);

  public abstract void onClickEvent(WrappedObject it);

  public abstract void onDismiss(WrappedObject it);

  public abstract void onClick(WrappedObject it);
}
