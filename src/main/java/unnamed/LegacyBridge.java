/*
 * Adds no behaviour to BridgeBase and only passes the delegate to its constructor.
 */
package unnamed;

public final class LegacyBridge extends BridgeBase {
    public LegacyBridge(BridgeDelegate delegate) {
        super(delegate);
    }
}
