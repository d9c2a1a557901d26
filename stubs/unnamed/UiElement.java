package unnamed;

/** Another name for a modifier element (see UiModifier). */
public interface UiElement {
}
