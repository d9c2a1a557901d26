package unnamed;

/** Stand-in for the UI toolkit's shape; nothing is drawn, so it only says that a shape was given. */
public final class Shape implements CornerShape, RoundedShape {
}
