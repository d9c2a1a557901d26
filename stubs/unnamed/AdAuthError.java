package unnamed;

/** Stand-in for the mobile ads SDK's auth error type. */
public final class AdAuthError {
}
