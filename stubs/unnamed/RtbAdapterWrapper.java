package unnamed;

/** Stand-in for the mobile ads SDK's RTB adapter wrapper. */
public final class RtbAdapterWrapper {
  public AdLoadEmitter loadEmitter;

  public RtbAdapterWrapper(AdResponseInfo responseInfo, RtbAdapter adapter, AdFormatType format) {
  }
}
