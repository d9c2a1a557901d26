package unnamed;

/** Stand-in for the mobile ads SDK's callback set. */
public final class CallbackSet {
}
