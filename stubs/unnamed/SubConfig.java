package unnamed;

/** Stand-in for the generated sub-message of RequestConfig. */
public final class SubConfig {
}
