package unnamed;

/** Stand-in for the mobile ads SDK's request callbacks. */
public final class CallbackBundle {
  public CallbackBundle(AdSlot slot, ResponseMetadata metadata, RequestListener listener) {
  }
}
