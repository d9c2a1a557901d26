package unnamed;

/** Stand-in for a UI library's screen event. */
public interface ScreenEvent {
}
