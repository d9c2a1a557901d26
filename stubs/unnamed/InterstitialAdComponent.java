package unnamed;

/** Stand-in for the mobile ads SDK's interstitial ad component. */
public final class InterstitialAdComponent extends AdComponent {
  public InterstitialAdComponent(Object parent, AdAppComponent app, AdRequestModule request, ListenerModule listener) {
  }
}
