package unnamed;

/** Stand-in for the mobile ads SDK's ad load callback interface. */
public interface AdLoadCallback {
  void onAdLoaded();

  void onAdFailedToLoad(LoadError error);
}
