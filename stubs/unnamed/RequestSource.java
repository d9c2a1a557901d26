package unnamed;

/** Stand-in for a request source. */
public final class RequestSource {
}
