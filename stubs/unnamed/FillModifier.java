package unnamed;

/** Stand-in for the UI toolkit's fill-the-width modifier element (nothing is laid out). */
public final class FillModifier extends UiModifier {
}
