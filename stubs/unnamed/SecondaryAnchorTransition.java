package unnamed;

/** Stand-in for the UI toolkit's drag interaction. */
public final class SecondaryAnchorTransition extends ThresholdTransition {
}
