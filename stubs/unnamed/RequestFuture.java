package unnamed;

/** Stand-in for the mobile ads SDK's request future. */
public final class RequestFuture {
}
