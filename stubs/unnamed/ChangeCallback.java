package unnamed;

/** Stand-in for the UI toolkit's callback of an observed change. */
public final class ChangeCallback {
}
