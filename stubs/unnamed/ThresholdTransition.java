package unnamed;

/** Stand-in for the UI toolkit's interaction (press, hover, focus, drag) that an elevation animates from or to. */
public class ThresholdTransition {
}
