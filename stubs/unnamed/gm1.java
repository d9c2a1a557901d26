package unnamed;

/** Stand-in for the UI toolkit's owner (obfuscated name). */
public interface gm1 {
}
