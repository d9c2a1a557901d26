package unnamed;

/** Stand-in for the mobile ads SDK's rewarded component factory. */
public final class RewardedComponentFactory {
  public Object parentComponent;
  public AdAppComponent appComponent;
}
