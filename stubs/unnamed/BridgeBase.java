package unnamed;

/** Stand-in for a bridge base class. */
public class BridgeBase {
  public BridgeBase(BridgeDelegate delegate) {
  }
}
