package unnamed;

/** Stand-in for the mobile ads SDK's signals configuration. */
public final class SignalsConfig {
}
