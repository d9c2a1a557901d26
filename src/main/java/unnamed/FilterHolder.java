/*
 * Wraps each given filter chain in a ConfiguredFilter bound to the filterConfig held at that
 * moment.
 */
package unnamed;

public final class FilterHolder extends FilterNode {
    public FilterConfig filterConfig;

    @Override
    public final FilterChain wrapFilter(FilterChain chain) {
        return new ConfiguredFilter(chain, this.filterConfig);
    }
}
