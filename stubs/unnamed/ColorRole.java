package unnamed;

/** Stand-in for material3's colour scheme roles. */
public enum ColorRole {
  Scrim
}
