package unnamed;

/** Stand-in for the mobile ads SDK's RTB ad loader interface. */
public interface RtbAdLoader {
  void loadAd(AdRequestBundle bundle, AdResponseInfo responseInfo, AdapterHolder holder) throws AdLoadException;

  Object createAd(AdRequestBundle bundle, AdResponseInfo responseInfo, AdapterHolder holder);
}
