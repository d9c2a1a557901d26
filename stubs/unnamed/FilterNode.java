package unnamed;

/** Stand-in for a filter base class. */
public abstract class FilterNode {
  public abstract FilterChain wrapFilter(FilterChain chain);
}
