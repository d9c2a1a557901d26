package unnamed;

/** Stand-in for the UI toolkit's shared-element bounds setting (nothing is animated). */
public final class GestureConfig {
}
