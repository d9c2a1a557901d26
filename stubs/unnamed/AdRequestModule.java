package unnamed;

/** Stand-in for the mobile ads SDK's request module of bundle, response and adapter name (RtbAdLoaderAdapter's; the app's Triplet is a request body). */
public final class AdRequestModule {
  public AdRequestModule(AdRequestBundle bundle, AdResponseInfo responseInfo, String adapterName) {
  }
}
