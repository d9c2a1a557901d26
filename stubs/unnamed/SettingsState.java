package unnamed;

/** Stand-in for the UI toolkit's text style: its empty value and copy call. */
public final class SettingsState {
  public static SettingsState EMPTY;

  public static SettingsState copy(SettingsState style, long first, long second, Object third, Object fourth, long fifth, long sixth, TrackConfig trackConfig, int mask) {
    return null;
  }
}
