package unnamed;

/** Stand-in for the mobile ads SDK's interstitial component factory. */
public final class InterstitialComponentFactory {
  public Object parentComponent;
  public AdAppComponent appComponent;
}
