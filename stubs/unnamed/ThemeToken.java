package unnamed;

/** Stand-in for the UI toolkit's colour-scheme roles. */
public enum ThemeToken {
  PRIMARY, SECONDARY, TERTIARY
}
