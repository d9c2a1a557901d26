package unnamed;

/** Stand-in for the UI toolkit's text input method request (obfuscated name). */
public interface l51 {
}
