package unnamed;

/** Stand-in for the UI toolkit's focus interaction. */
public final class ZeroAnchorTransition extends ThresholdTransition {
}
