package unnamed;

/** Stand-in for the UI toolkit's shared-element transition (nothing is animated). */
public final class TransitionSpec {
}
