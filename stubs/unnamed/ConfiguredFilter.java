package unnamed;

/** Stand-in for a filter chain with a config. */
public final class ConfiguredFilter implements FilterChain {
  public ConfiguredFilter(FilterChain chain, FilterConfig config) {
  }
}
