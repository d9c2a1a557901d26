package unnamed;

/** Stand-in for the mobile ads SDK's click reasons. */
public enum ClickReasons {
  DEFAULT
}
