package unnamed;

/** Stand-in for the mobile ads SDK's request listener. */
public final class RequestListener {
}
