package unnamed;

/** Stand-in for a UI library's input event. */
public interface InputEvent {
}
