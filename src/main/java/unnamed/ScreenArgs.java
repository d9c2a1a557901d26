package unnamed;

/** What the main screen is given to act on: content that another app shared into this one. */
public interface ScreenArgs {
}
