package unnamed;

/** Stand-in for the mobile ads SDK's per-ad component: the providers RtbAdLoaderAdapter reads. */
public abstract class AdComponent {
  public DependencyProvider loadEmitter;
  public DependencyProvider clickEmitter;
  public DependencyProvider impressionEmitter;
  public DependencyProvider openEmitter;
  public DependencyProvider overlayEmitter;
  public DependencyProvider revenueEmitter;
  public DependencyProvider videoEmitter;
  public DependencyProvider metadataEmitter;
  public DependencyProvider closedEmitter;

  public Object provideAd() {
    return null;
  }
}
