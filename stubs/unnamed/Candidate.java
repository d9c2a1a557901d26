package unnamed;

/** Stand-in for a UI toolkit type whose predicate is always true. */
public interface Candidate {
}
