package unnamed;

/** Stand-in for a filter chain. */
public interface FilterChain {
}
