package unnamed;

/** Stand-in for the generated sub-message of ConfigV3. */
public final class ConfigEntry {
}
