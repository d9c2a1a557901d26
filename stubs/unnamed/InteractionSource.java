package unnamed;

/** Stand-in for the UI toolkit's interaction source (no interactions come). */
public final class InteractionSource {
}
