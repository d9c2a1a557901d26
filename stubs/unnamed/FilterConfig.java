package unnamed;

/** Stand-in for a filter config. */
public final class FilterConfig {
}
