package unnamed;

/** Stand-in for the mobile ads SDK's disconnect reason. */
public final class DisconnectReason {
}
