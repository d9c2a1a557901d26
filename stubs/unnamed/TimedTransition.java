package unnamed;

/** Stand-in for the UI toolkit's press interaction at a packed position. */
public final class TimedTransition extends ThresholdTransition {
  public TimedTransition(long position) {
  }
}
