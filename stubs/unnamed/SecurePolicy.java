package unnamed;

/** Stand-in for the UI toolkit's popup secure-flag policy. */
public enum SecurePolicy {
  Inherit
}
