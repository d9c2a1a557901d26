package unnamed;

/** Stand-in for the UI toolkit's map of composition locals (obfuscated name). */
public interface xo1 {
}
