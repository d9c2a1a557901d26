package unnamed;

/** Stand-in for the UI toolkit's shared-element modifier element (nothing is animated). */
public final class CaptionModifierElement extends UiModifier {
  public CaptionModifierElement(CaptionState state, Object transition, CaptionSpec scope, GestureConfig bounds) {
  }
}
