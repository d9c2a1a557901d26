package unnamed;

/** Stand-in for a matcher binding. */
public final class MatcherBinding {
}
