package unnamed;

/** Stand-in for the UI toolkit's platform text input service (obfuscated name). */
public interface wn2 {
}
