package unnamed;

/** Stand-in for the UI toolkit's shared-transition scope that the image viewer is attached to (nothing is animated). */
public interface GestureScope {
}
