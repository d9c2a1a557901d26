package unnamed;

/** Stand-in for a bridge delegate. */
public final class BridgeDelegate {
}
