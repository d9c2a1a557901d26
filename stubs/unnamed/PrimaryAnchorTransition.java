package unnamed;

/** Stand-in for the UI toolkit's hover interaction. */
public final class PrimaryAnchorTransition extends ThresholdTransition {
}
