package unnamed;

/** Stand-in for the mobile ads SDK's overlay handler: its delegate and its failure call. */
public class OverlayHandler {
  public Object delegate;

  public void notifyFailure(int code) {
  }
}
