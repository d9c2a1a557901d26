package unnamed;

/** Stand-in for the mobile ads SDK's adapter request. */
public final class AdapterRequest {
}
