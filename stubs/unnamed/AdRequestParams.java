package unnamed;

/** Stand-in for the mobile ads SDK's ad request parameters. */
public final class AdRequestParams {
}
