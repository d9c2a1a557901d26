package unnamed;

/** Stand-in for the UI toolkit's line height alignment. */
public final class ParamsState {
  public static ParamsState DEFAULT;
}
