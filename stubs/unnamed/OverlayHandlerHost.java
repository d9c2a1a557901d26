package unnamed;

/** Stand-in for the mobile ads SDK's holder of an overlay handler. */
public interface OverlayHandlerHost {
  void setOverlayHandler(OverlayHandler overlayHandler);
}
