package unnamed;

/** Stand-in for the UI toolkit's default shared-element transition. */
public final class Transitions {
  public static final TransitionSpec DEFAULT = new TransitionSpec();

  private Transitions() {
  }
}
