package unnamed;

/** Stand-in for the UI toolkit's animated-visibility scope of the image viewer, with the transition it passes on. */
public final class CaptionStyle {
  public Object style;
}
