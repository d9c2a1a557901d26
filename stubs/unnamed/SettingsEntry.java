package unnamed;

/** Stand-in for the generated sub-message of TimeoutConfigMessage. */
public final class SettingsEntry {
}
